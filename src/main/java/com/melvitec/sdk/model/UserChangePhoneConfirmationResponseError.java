/*
 * Extends RemotoApiException with a single error code that Gson reads from the "code" key of a
 * phone change confirmation error.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

/**
 * Change phone confirmation error.
 *
 */
public class UserChangePhoneConfirmationResponseError extends RemotoApiException {

    /**
     * Null when the key is missing or holds a string that is not among the
     * UserChangePhoneConfirmationErrorCode names.
     */
    @SerializedName("code")
    private UserChangePhoneConfirmationErrorCode code;

    public UserChangePhoneConfirmationResponseError() {}

    public UserChangePhoneConfirmationResponseError(UserChangePhoneConfirmationErrorCode code) {
        this.code = code;
    }

    public UserChangePhoneConfirmationErrorCode getCode() {
        return code;
    }

    public void setCode(UserChangePhoneConfirmationErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "UserChangePhoneConfirmationResponseError {code='" + getCode() + "'}";
    }

}
