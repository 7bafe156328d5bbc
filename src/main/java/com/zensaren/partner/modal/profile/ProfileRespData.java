/*
 * Profile reply: a status flag and one ProfileData, returned as the stored object, not a copy.
 */
package com.zensaren.partner.modal.profile;

public class ProfileRespData {

    private boolean status;
    private ProfileData data;

    public boolean getStatus() {
        return status;
    }

    public ProfileData getData() {
        return data;
    }
}
