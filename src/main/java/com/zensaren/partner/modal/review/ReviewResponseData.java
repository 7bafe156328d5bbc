/*
 * Review list reply: a status flag and the List of ReviewData, returned as stored.
 */
package com.zensaren.partner.modal.review;

import java.util.List;

public class ReviewResponseData {

    private boolean status;
    private List<ReviewData> data;

    public boolean getStatus() {
        return status;
    }

    public List<ReviewData> getData() {
        return data;
    }
}
