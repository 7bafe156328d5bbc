/*
 * Profile data: name, email, mobile and photo that can be changed through setters, read-only
 * counts of halls, services and their orders, and the subscription flag with its SubscriptionPlan.
 * Java serialization walks into subscriptionPlan and its SubsPoints list, so if any of them stops
 * being Serializable, writing fails with NotSerializableException. With no serialVersionUID
 * declared, changing the fields can also make a copy stored earlier unreadable.
 */
package com.zensaren.partner.modal.profile;

import com.zensaren.partner.modal.subscriptionPlan.SubscriptionPlan;

import java.io.Serializable;

/**
 * Kept on the device with Java serialization (Preferences.writeProfile / readProfile),
 * so everything it holds is Serializable too.
 */
public class ProfileData implements Serializable {

    private String userName;
    private String firstName;
    private String lastName;
    private String emailId;
    private String mobileNumber;
    private String photoUrl;
    /**
     * The four counts stay strings as received; showing them needs no conversion, arithmetic needs
     * parsing.
     */
    private String hallCount;
    private String serviceCount;
    private String hallOrderCount;
    private String serviceOrderCount;
    /**
     * false until assigned, the Java default for a boolean field.
     */
    private boolean subscription;
    /**
     * Serialized together with this object, so a stored profile brings back its plan and plan
     * points too.
     */
    private SubscriptionPlan subscriptionPlan;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getHallCount() {
        return hallCount;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public String getHallOrderCount() {
        return hallOrderCount;
    }

    public String getServiceOrderCount() {
        return serviceOrderCount;
    }

    public boolean getSubscription() {
        return subscription;
    }

    public SubscriptionPlan getSubscriptionPlan() {
        return subscriptionPlan;
    }
}
