package com.zensaren.partner.modal.vendor_bookinghistory;

public class PostOrderResponse {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
