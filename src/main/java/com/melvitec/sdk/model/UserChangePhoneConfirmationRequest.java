/*
 * Write-only request pairing an otp with its otpToken, both fixed by the constructor; with no
 * getters only serialization reads them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserChangePhoneConfirmationRequest implements Serializable {
    @SerializedName("otp")
    private String otp;

    @SerializedName("otpToken")
    private String otpToken;

    public UserChangePhoneConfirmationRequest(String otp, String otpToken) {
        this.otp = otp;
        this.otpToken = otpToken;
    }
}
