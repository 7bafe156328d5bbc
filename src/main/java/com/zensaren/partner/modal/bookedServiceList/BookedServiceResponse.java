/*
 * Wraps a booked-service list reply: a status flag, a message and the rows. data stays null if the
 * reply has no such key.
 */
package com.zensaren.partner.modal.bookedServiceList;

import java.util.List;

public class BookedServiceResponse {

    private boolean status;
    private String message;
    private List<BookedServiceData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BookedServiceData> getData() {
        return data;
    }
}
