/*
 * Carries a decoded OtpAuthResponseError inside a checked RemotoApiException, so callers can catch
 * it and read the error body. The three constructors mirror the base class and add the error
 * object to each.
 */
package com.melvitec.sdk.api.exception;

import com.melvitec.sdk.model.OtpAuthResponseError;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OtpAuthResponseErrorWrapper extends RemotoApiException {

    /**
     * Serialized under the key "error" and final, so it is fixed once the wrapper is built.
     */
    @SerializedName("error")
    private final OtpAuthResponseError error;

    public OtpAuthResponseErrorWrapper(OtpAuthResponseError error) {
        this.error = error;
    }

    public OtpAuthResponseErrorWrapper(String message, OtpAuthResponseError error) {
        super(message);
        this.error = error;
    }

    public OtpAuthResponseErrorWrapper(RemotoHttpException baseException, OtpAuthResponseError error) {
        super(baseException);
        this.error = error;
    }

    public OtpAuthResponseError getError() {
        return error;
    }

    /**
     * Equality and the hash use only the error object, so two wrappers with different messages or
     * causes but equal errors compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OtpAuthResponseErrorWrapper that = (OtpAuthResponseErrorWrapper) o;
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error);
    }

    @Override
    public String toString() {
        return "OtpAuthRepsponseErrorWrapper{" +
                "error=" + error +
                '}';
    }
}
