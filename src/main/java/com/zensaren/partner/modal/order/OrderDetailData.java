/*
 * Full detail of one order: status, creation time, who cancelled it, the money breakdown, the
 * payment method, the ordered ItemsList lines and the address in the nested UserAddress.
 * Everything is a string or a read-only holder, so the code that shows an order only reads it
 * through getters.
 */
package com.zensaren.partner.modal.order;

import java.util.List;

/**
 * status is a code: "0" ordered, "1" accepted, "2" cancelled.
 */
public class OrderDetailData {

    private String orderid;
    private String status;
    private String created;
    private String cancelBy;
    /**
     * Nothing here recomputes or cross-checks the four money fields; each is kept exactly as it
     * was received.
     */
    private String subTotal;
    private String discount;
    private String convenienceCharge;
    private String grandTotal;
    private String paymentMethod;
    /**
     * One ItemsList per line of the order; it stays null, not empty, when nothing assigns it.
     */
    private List<ItemsList> itemsList;
    private UserAddress userAddress;

    public String getOrderid() {
        return orderid;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getDiscount() {
        return discount;
    }

    public String getConvenienceCharge() {
        return convenienceCharge;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public List<ItemsList> getItemsList() {
        return itemsList;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    /**
     * Address block of the order; zipCode and contactNo are strings, so leading zeros and a plus
     * sign survive.
     */
    public static class UserAddress {

        private String name;
        private String address;
        private String city;
        private String state;
        private String country;
        private String zipCode;
        private String contactNo;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountry() {
            return country;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getContactNo() {
            return contactNo;
        }
    }
}
