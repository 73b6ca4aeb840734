/*
 * Carries a decoded UserChangePhoneConfirmationResponseError inside a checked RemotoApiException,
 * so a caller can catch it and read the error body. Each constructor matches a base-class
 * constructor and also stores the error.
 */
package com.melvitec.sdk.api.exception;

import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserChangePhoneConfirmationResponseErrorWrapper extends RemotoApiException {

    /**
     * Serialized under the key "error" and final, so the error is fixed once the wrapper is built.
     */
    @SerializedName("error")
    private final UserChangePhoneConfirmationResponseError error;

    public UserChangePhoneConfirmationResponseErrorWrapper(UserChangePhoneConfirmationResponseError error) {
        this.error = error;
    }

    public UserChangePhoneConfirmationResponseErrorWrapper(String message, UserChangePhoneConfirmationResponseError error) {
        super(message);
        this.error = error;
    }

    /**
     * The HTTP exception goes to the base class, which keeps it as both cause and base exception;
     * only the error is kept here.
     */
    public UserChangePhoneConfirmationResponseErrorWrapper(RemotoHttpException baseException, UserChangePhoneConfirmationResponseError error) {
        super(baseException);
        this.error = error;
    }

    public UserChangePhoneConfirmationResponseError getError() {
        return error;
    }

    /**
     * Only the error object decides equality and the hash; message and cause are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserChangePhoneConfirmationResponseErrorWrapper that = (UserChangePhoneConfirmationResponseErrorWrapper) o;
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error);
    }

    @Override
    public String toString() {
        return "UserChangePhoneConfirmationResponseErrorWrapper{" +
                "error=" + error +
                '}';
    }
}
