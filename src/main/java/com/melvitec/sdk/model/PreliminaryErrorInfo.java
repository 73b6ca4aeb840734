/*
 * Extends ErrorInfo with a code from PreliminaryErrorCode, a lock time and a support code, all
 * filled by Gson from JSON. PreliminaryErrorResponse carries it under the key error.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class PreliminaryErrorInfo extends ErrorInfo {
    @SerializedName("code")
    private PreliminaryErrorCode code;

    @SerializedName("lockTime")
    private Integer lockTime;

    @SerializedName("supportCode")
    private Integer supportCode;

    public PreliminaryErrorInfo() {
    }

    public PreliminaryErrorCode getCode() {
        return code;
    }

    public void setCode(PreliminaryErrorCode code) {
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

    @Override
    public String toString() {
        // getMessage comes from ErrorInfo. The lock time prints after the support code, although
        // it is declared before it.
        return "PreliminaryErrorInfo " +
                "{message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                ", lockTime='" + getLockTime() + '\'' +
                '}';
    }
}
