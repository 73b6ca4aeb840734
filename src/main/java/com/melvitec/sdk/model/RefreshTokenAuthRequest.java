/*
 * Request body carrying one refresh token, fixed at construction and exposed by no getter.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshTokenAuthRequest implements Serializable {
    @SerializedName("refreshToken")
    private String refreshToken;

    public RefreshTokenAuthRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
