package com.zensaren.partner.modal.addNewHallServie;

public class AddHallServiceRes {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
