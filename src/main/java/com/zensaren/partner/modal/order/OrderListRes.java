/*
 * Order list reply: a status flag and the List of OrderData rows, returned without copying.
 */
package com.zensaren.partner.modal.order;

import java.util.List;

public class OrderListRes {

    private boolean status;
    private List<OrderData> orderData;

    public boolean getStatus() {
        return status;
    }

    public List<OrderData> getOrderData() {
        return orderData;
    }
}
