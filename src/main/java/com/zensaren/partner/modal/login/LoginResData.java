/*
 * Account data from a login reply, read through getters only. With no serialVersionUID declared,
 * Java derives one from the class shape, so adding, removing or retyping a field can make copies
 * stored before the change fail to read back.
 */
package com.zensaren.partner.modal.login;

import java.io.Serializable;

/**
 * Kept on the device with Java serialization (Preferences.writeObject / readObject).
 */
public class LoginResData implements Serializable {

    private String userId;
    private String userName;
    private String firstName;
    private String lastName;
    private String emailId;
    private String mobileNumber;
    private String photoUrl;
    private String token;
    /**
     * Keeps its underscore name; its getter is getIs_exist_user, and it reads false until
     * assigned.
     */
    private boolean is_exist_user;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getToken() {
        return token;
    }

    public boolean getIs_exist_user() {
        return is_exist_user;
    }
}
