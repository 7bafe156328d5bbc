/*
 * Top level of the hall reply; halls are read as getData().getHalls(), and either step is null
 * until assigned.
 */
package com.zensaren.partner.modal.vendorhallmodel;

public class VendorHallMainjson {

    private VendorHallDataJson data;

    public VendorHallDataJson getData() {
        return data;
    }
}
