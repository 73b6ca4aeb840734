/*
 * Error body for a failed pin change, holding one UserUpdatePinErrorCode under the JSON key code.
 * That enum has a single constant, so a non-null code always names the ticket error. A JSON string
 * matching no constant leaves the field null under Gson's enum handling. The class extends
 * RemotoApiException.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserUpdatePinResponseError extends RemotoApiException {
    @SerializedName("code")
    private UserUpdatePinErrorCode code;

    public UserUpdatePinResponseError() {}

    public UserUpdatePinResponseError(UserUpdatePinErrorCode code) {
        this.code = code;
    }

    /**
     * Код ошибки.
     * @return code
     */
    public UserUpdatePinErrorCode getCode() {
        return code;
    }

    public void setCode(UserUpdatePinErrorCode value) {
        this.code = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserUpdatePinResponseError {");
        sb.append("code='").append(getCode()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
