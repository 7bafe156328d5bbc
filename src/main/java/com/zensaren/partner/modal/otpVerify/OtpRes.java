/*
 * OTP check reply with only a status flag; false is also its default.
 */
package com.zensaren.partner.modal.otpVerify;

public class OtpRes {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
