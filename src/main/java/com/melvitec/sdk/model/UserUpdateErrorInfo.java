/*
 * Error details for a failed user update, adding a UserUpdateErrorCode under the JSON key code to
 * what ErrorInfo holds. toString prints the inherited message first, then the code.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class UserUpdateErrorInfo extends ErrorInfo {
    @SerializedName("code")
    private UserUpdateErrorCode code;

    /**
     * Код ошибки.
     * @return code
     */
    public UserUpdateErrorCode getCode() {
        return code;
    }

    public void setCode(UserUpdateErrorCode value) {
        this.code = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserUpdateErrorInfo {");
        sb.append("message='").append(getMessage()).append("', ");
        sb.append("code='").append(getCode()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
