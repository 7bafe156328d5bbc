package com.zensaren.partner.modal.deleteHall;

public class DeleteHallResponse {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
