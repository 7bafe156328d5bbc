/*
 * Booking history reply: a status flag, a message and the List of Datum rows, each getter
 * returning the stored value.
 */
package com.zensaren.partner.modal.vendor_bookinghistory;

import java.util.List;

public class HistoryResponse {

    private boolean status;
    private String message;
    private List<Datum> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
