/*
 * Extends ErrorInfo with configuration detail read from JSON: a typed code, a numeric support
 * code, a lock time and a free-text description. Each added field is a boxed Integer or a
 * reference, so a key missing from the payload leaves null rather than zero.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ConfigurationErrorInfo extends ErrorInfo {
    @SerializedName("code")
    private ConfigurationErrorCode code;

    @SerializedName("supportCode")
    private Integer supportCode;

    /**
     * Boxed, so an absent lockTime stays null instead of reading as 0; no unit conversion is
     * applied.
     */
    @SerializedName("lockTime")
    private Integer lockTime;

    @SerializedName("errorDescription")
    private String errorDescription;

    public ConfigurationErrorCode getCode() {
        return code;
    }

    public void setCode(ConfigurationErrorCode code) {
        this.code = code;
    }

    public Integer getSupportCode() {
        return supportCode;
    }

    public void setSupportCode(Integer supportCode) {
        this.supportCode = supportCode;
    }

    public Integer getLockTime() {
        return lockTime;
    }

    public void setLockTime(Integer lockTime) {
        this.lockTime = lockTime;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // Starts with getMessage(), inherited from ErrorInfo, then prints the local fields, with
        // lockTime last although it is declared before errorDescription.
        return "ConfigurationErrorInfo {" +
                "message='" + getMessage() + "'" +
                ", code='" + getCode() + "'" +
                ", supportCode='" + getSupportCode() + "'" +
                ", errorDescription='" + getErrorDescription() + "'" +
                ", lockTime='" + getLockTime() + "'" +
                "}";
    }
}
