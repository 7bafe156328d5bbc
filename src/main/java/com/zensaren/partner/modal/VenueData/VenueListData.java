/*
 * One venue entry: an id and a display name, both kept as strings.
 */
package com.zensaren.partner.modal.VenueData;

public class VenueListData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
