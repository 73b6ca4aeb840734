/*
 * Error body for a failed user deletion, with one code that Gson reads from the JSON key code.
 * Gson matches the code against UserDeletingErrorCode by that enum's serialized names, and a
 * string matching no constant leaves it null. The class extends RemotoApiException, so the parsed
 * object can be handled as that exception type.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserDeletingResponseError extends RemotoApiException {
    @SerializedName("code")
    private UserDeletingErrorCode code;

    /**
     * The code stays null until Gson or setCode fills it.
     */
    public UserDeletingResponseError() {}

    public UserDeletingResponseError(UserDeletingErrorCode code) {
        this.code = code;
    }

    /**
     * Код ошибки.
     * @return code
     */
    public UserDeletingErrorCode getCode() {
        return code;
    }

    public void setCode(UserDeletingErrorCode value) {
        this.code = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserDeletingResponseError {");
        sb.append("code='").append(getCode()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
