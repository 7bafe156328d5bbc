/*
 * One row of an order list: id, customer name, grand total, payment method, item count, creation
 * time and a status code, all held as strings.
 */
package com.zensaren.partner.modal.order;

/**
 * status is a code: "0" ordered, "1" accepted, "2" cancelled.
 */
public class OrderData {

    private String orderid;
    private String fullname;
    private String grandTotal;
    private String paymentMethod;
    /**
     * Text like the rest, so it can be shown as is, but counting or summing with it needs
     * Integer.parseInt first.
     */
    private String itemCount;
    private String created;
    private String status;

    public String getOrderid() {
        return orderid;
    }

    public String getFullname() {
        return fullname;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getCreated() {
        return created;
    }

    public String getStatus() {
        return status;
    }
}
