/*
 * Request body carrying a phone number, a PIN and a session token, set once through the
 * constructor.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthRequest implements Serializable {
    @SerializedName("phone")
    private String phone;

    @SerializedName("pin")
    private String pin;

    @SerializedName("sessionToken")
    private String sessionToken;

    /**
     * No getters or setters exist, so this class's API cannot change the three values after
     * construction.
     */
    public PinAuthRequest(String phone, String pin, String sessionToken) {
        this.phone = phone;
        this.pin = pin;
        this.sessionToken = sessionToken;
    }
}
