/*
 * One booked-service row: the id, the names, the category, and the date and time as the server
 * sends them. All are plain strings; nothing here parses or formats them.
 */
package com.zensaren.partner.modal.bookedServiceList;

public class BookedServiceData {

    private String id;
    private String name;
    private String username;
    private String categoryName;
    private String date;
    private String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
