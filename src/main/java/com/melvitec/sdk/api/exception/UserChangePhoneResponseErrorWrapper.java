/*
 * Carries a decoded UserChangePhoneResponseError inside a checked RemotoApiException, so a caller
 * can catch it and read the error body. Each constructor matches a base-class constructor and also
 * stores the error.
 */
package com.melvitec.sdk.api.exception;

import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserChangePhoneResponseErrorWrapper extends RemotoApiException {

    /**
     * Serialized under the key "error" and final, so it is fixed at construction.
     */
    @SerializedName("error")
    private final UserChangePhoneResponseError error;

    public UserChangePhoneResponseErrorWrapper(UserChangePhoneResponseError error) {
        this.error = error;
    }

    public UserChangePhoneResponseErrorWrapper(String message, UserChangePhoneResponseError error) {
        super(message);
        this.error = error;
    }

    public UserChangePhoneResponseErrorWrapper(RemotoHttpException baseException, UserChangePhoneResponseError error) {
        super(baseException);
        this.error = error;
    }

    public UserChangePhoneResponseError getError() {
        return error;
    }

    /**
     * Only the error object decides equality and the hash, so wrappers with different messages but
     * equal errors are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserChangePhoneResponseErrorWrapper that = (UserChangePhoneResponseErrorWrapper) o;
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error);
    }

    @Override
    public String toString() {
        return "UserChangePhoneResponseErrorWrapper{" +
                "error=" + error +
                '}';
    }
}
