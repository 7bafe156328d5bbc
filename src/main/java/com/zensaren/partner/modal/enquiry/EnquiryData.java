/*
 * One enquiry as received: the sender's name, email and phone, the message, the hall it concerns,
 * a type and an image. All are strings, and nothing here checks them.
 */
package com.zensaren.partner.modal.enquiry;

public class EnquiryData {

    private String name;
    private String email;
    private String phone;
    private String message;
    private String hallName;
    private String type;
    private String image;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getMessage() {
        return message;
    }

    public String getHallName() {
        return hallName;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
