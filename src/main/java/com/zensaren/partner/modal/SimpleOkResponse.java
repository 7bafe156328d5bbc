/*
 * Holds a reply's status flag and message text, which Gson reads from fields of the same names.
 */
package com.zensaren.partner.modal;

public class SimpleOkResponse {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
