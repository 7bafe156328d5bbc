/*
 * Enquiry list reply with a status, a message and the enquiries under "data". If the key is
 * missing, the list stays null.
 */
package com.zensaren.partner.modal.enquiry;

import java.util.List;

public class EnquiryListRes {

    private boolean status;
    private String message;
    private List<EnquiryData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EnquiryData> getData() {
        return data;
    }
}
