/*
 * Outer error body for a failed user update, with the details nested under the JSON key error as a
 * UserUpdateErrorInfo. It extends RemotoApiException and also declares Serializable, so the parsed
 * body can be handled as that exception type.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUpdateErrorResponse extends RemotoApiException implements Serializable {
    @SerializedName("error")
    private UserUpdateErrorInfo error;

    /**
     * The error stays null until Gson or setError fills it, so callers check it before reading its
     * code.
     */
    public UserUpdateErrorResponse() {}

    public UserUpdateErrorResponse(UserUpdateErrorInfo error) {
        this.error = error;
    }

    /**
     * Информация об ошибке.
     * @return error
     */
    public UserUpdateErrorInfo getError() {
        return error;
    }

    public void setError(UserUpdateErrorInfo value) {
        this.error = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserUpdateErrorResponse {");
        sb.append("error='").append(getError()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
