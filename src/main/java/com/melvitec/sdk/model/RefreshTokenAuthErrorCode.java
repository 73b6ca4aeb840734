package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Refresh token error responses
 */
public enum RefreshTokenAuthErrorCode {

    /**
     * Is used when there is no error
     */
    @SerializedName("None")
    NONE,

    /**
     * Refresh token is incorrect
     */
    @SerializedName("RefreshTokenIncorrect")
    REFRESH_TOKEN_INCORRECT,
}
