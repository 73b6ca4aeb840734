package com.melvitec.sdk.api.exception;

import com.melvitec.sdk.model.UserSetPinResponseError;
import com.google.gson.annotations.SerializedName;

/**
 * API exception carrying a parsed set-PIN error body, which Gson maps from the "error" key.
 */
public class UserSetPinResponseErrorWrapper extends RemotoApiException {

    @SerializedName("error")
    private final UserSetPinResponseError error;

    public UserSetPinResponseErrorWrapper(UserSetPinResponseError error) {
        this.error = error;
    }

    public UserSetPinResponseError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "UserSetPinResponseErrorWrapper{error=" + error + '}';
    }
}
