/*
 * One notification: title, message and a dateTime string. dateTime is the only field with a
 * setter, so it is the one value a caller can overwrite after the object is built.
 */
package com.zensaren.partner.modal.notification;

public class NotificationData {

    private String title;
    private String message;
    private String dateTime;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
