/*
 * Holds a banner reply: status, message and the banner entries, which Gson fills from fields of
 * the same names.
 */
package com.zensaren.partner.modal.bannerData;

import java.util.List;

public class BannerData {

    private boolean status;
    private String message;
    private List<DatumList> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DatumList> getData() {
        return data;
    }
}
