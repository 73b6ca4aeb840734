/*
 * Result of a successful PIN login, holding access and refresh tokens, an expiry, a PIN operation
 * ticket and follow-up actions, all read-only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthResponseSuccess implements Serializable {
    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * Primitive int, so a missing expiresIn key leaves it at 0 rather than null.
     */
    @SerializedName("expiresIn")
    private int expiresIn;

    @SerializedName("pinOperationTicket")
    private String pinOperationTicket;

    @SerializedName("actions")
    private PinAuthActions actions;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getPinOperationTicket() {
        return pinOperationTicket;
    }

    public PinAuthActions getActions() {
        return actions;
    }
}
