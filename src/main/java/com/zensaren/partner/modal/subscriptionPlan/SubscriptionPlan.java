/*
 * A subscription plan with id, name, price string and its SubsPoints list. It is Serializable
 * because ProfileData holds one and is stored with Java serialization, which also needs the list
 * instance and each SubsPoints to serialize.
 */
package com.zensaren.partner.modal.subscriptionPlan;

import java.io.Serializable;
import java.util.List;

public class SubscriptionPlan implements Serializable {

    private String subsId;
    private String subsName;
    private String subsPrice;
    private List<SubsPoints> subsPoints;

    public String getSubsId() {
        return subsId;
    }

    public String getSubsName() {
        return subsName;
    }

    public String getSubsPrice() {
        return subsPrice;
    }

    public List<SubsPoints> getSubsPoints() {
        return subsPoints;
    }
}
