/*
 * Service list reply: a status flag, a message and HallServiceList rows, the same row type the
 * hall list uses.
 */
package com.zensaren.partner.modal.vendorhallmodel;

import java.util.List;

public class OtherServicesRes {

    private boolean status;
    private String message;
    private List<HallServiceList> serviceList;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<HallServiceList> getServiceList() {
        return serviceList;
    }
}
