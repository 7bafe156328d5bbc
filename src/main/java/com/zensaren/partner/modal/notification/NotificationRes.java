/*
 * Notification list reply: a status flag and an ArrayList of NotificationData, which getData
 * returns as the stored list, not a copy.
 */
package com.zensaren.partner.modal.notification;

import java.util.ArrayList;

public class NotificationRes {

    private boolean status;
    private ArrayList<NotificationData> data;

    public boolean getStatus() {
        return status;
    }

    public ArrayList<NotificationData> getData() {
        return data;
    }
}
