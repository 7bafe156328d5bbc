/*
 * Plan list reply: a status flag and the SubscriptionPlan entries, returned as the stored list
 * without copying.
 */
package com.zensaren.partner.modal.subscriptionPlan;

import java.util.List;

public class SubscriptionResponse {

    private boolean status;
    private List<SubscriptionPlan> subscriptionPlansList;

    public boolean getStatus() {
        return status;
    }

    public List<SubscriptionPlan> getSubscriptionPlansList() {
        return subscriptionPlansList;
    }
}
