package com.zensaren.partner.modal.addProduct;

public class AddProductRes {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
