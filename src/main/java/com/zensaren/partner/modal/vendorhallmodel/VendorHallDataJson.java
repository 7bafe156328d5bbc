/*
 * Middle level of the hall reply: the rows sit under data.halls.
 */
package com.zensaren.partner.modal.vendorhallmodel;

import java.util.List;

public class VendorHallDataJson {

    private List<HallServiceList> halls;

    public List<HallServiceList> getHalls() {
        return halls;
    }
}
