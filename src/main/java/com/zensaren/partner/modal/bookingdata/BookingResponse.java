/*
 * Holds only the booking list; Gson skips any other keys in the reply.
 */
package com.zensaren.partner.modal.bookingdata;

import java.util.List;

public class BookingResponse {

    private List<BookingResultData> data;

    public List<BookingResultData> getData() {
        return data;
    }
}
