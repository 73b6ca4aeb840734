/*
 * Result of a token refresh, holding new access and refresh tokens and an expiry, all read-only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshTokenAuthResponseSuccess implements Serializable {
    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * Primitive int, so it reads 0 when the key is missing.
     */
    @SerializedName("expiresIn")
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
