/*
 * Login reply: a status flag, a message and the LoginResData of the account, all read-only through
 * getters.
 */
package com.zensaren.partner.modal.login;

public class LoginRes {

    private boolean status;
    private String message;
    private LoginResData loginResData;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginResData getLoginResData() {
        return loginResData;
    }
}
