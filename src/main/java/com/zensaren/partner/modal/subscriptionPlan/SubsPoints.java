/*
 * One description line of a plan; Serializable because it is stored inside a saved profile.
 */
package com.zensaren.partner.modal.subscriptionPlan;

import java.io.Serializable;

public class SubsPoints implements Serializable {

    private String description;

    public String getDescription() {
        return description;
    }
}
