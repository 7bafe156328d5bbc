/*
 * All fields are strings with getters only; code reading a row picks checkIn and checkOut or
 * appointDate and appointTime according to type.
 */
package com.zensaren.partner.modal.vendor_bookinghistory;

/**
 * One hall booking (type "hall", checkIn/checkOut) or service booking (appointDate/appointTime).
 * status is a code: "1" accepted, "2" rejected.
 */
public class Datum {

    private String id;
    private String type;
    private String name;
    private String username;
    /**
     * Only "1" and "2" have a meaning here, so any other code, null included, needs its own
     * handling wherever status is shown.
     */
    private String status;
    private String checkIn;
    private String checkOut;
    private String appointDate;
    private String appointTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public String getAppointTime() {
        return appointTime;
    }
}
