/*
 * Order detail reply: a status flag and one OrderDetailData, which is null until something assigns
 * it.
 */
package com.zensaren.partner.modal.order;

public class OrderDetailsRes {

    private boolean status;
    private OrderDetailData orderDetailData;

    public boolean getStatus() {
        return status;
    }

    public OrderDetailData getOrderDetailData() {
        return orderDetailData;
    }
}
