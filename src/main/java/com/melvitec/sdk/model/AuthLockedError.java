/*
 * Wraps an AuthLocked under the JSON key "error" and, as a subtype of RemotoApiException, lets
 * that lock detail travel wherever the base type is accepted.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

/**
 * Сообщение об ошибке в авторизации.
 */
public class AuthLockedError extends RemotoApiException {

    @SerializedName("error")
    private AuthLocked error;

    public AuthLockedError() {
    }

    public AuthLockedError(AuthLocked error) {
        this.error = error;
    }

    public AuthLocked getError() {
        return error;
    }

    public void setError(AuthLocked error) {
        this.error = error;
    }

    /**
     * Replaces the inherited toString so printing shows only the nested AuthLocked.
     */
    @Override
    public String toString() {
        return "AuthLockedError {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
