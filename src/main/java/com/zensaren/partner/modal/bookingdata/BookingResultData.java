/*
 * One booking row as PendingFragment's list receives it. Price and creation time stay strings, and
 * nothing here parses them.
 */
package com.zensaren.partner.modal.bookingdata;

public class BookingResultData {

    private String name;
    private String username;
    private String price;
    private String createdAt;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getPrice() {
        return price;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
