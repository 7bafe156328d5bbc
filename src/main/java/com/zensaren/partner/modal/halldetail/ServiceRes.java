/*
 * Holds a list of HallServiceDetailData, read through getData; there is no setter.
 */
package com.zensaren.partner.modal.halldetail;

import java.util.List;

public class ServiceRes {

    private List<HallServiceDetailData> data;

    public List<HallServiceDetailData> getData() {
        return data;
    }
}
