/*
 * Holds a venue list reply: a status flag and the venues, each with an id and a name.
 */
package com.zensaren.partner.modal.VenueData;

import java.util.List;

public class MainVenueData {

    private boolean status;
    private List<VenueListData> data;

    public boolean getStatus() {
        return status;
    }

    public List<VenueListData> getData() {
        return data;
    }
}
