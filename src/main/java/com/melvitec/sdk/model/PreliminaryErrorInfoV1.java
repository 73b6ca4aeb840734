/*
 * Carries the same JSON keys as PreliminaryErrorInfo plus errorDescription. It decodes code into
 * PreliminaryErrorCodeV1, so values such as DuplicateDeviceByVin get a constant here.
 * PreliminaryErrorResponseV1 carries it under the key error.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class PreliminaryErrorInfoV1 extends ErrorInfo {
    @SerializedName("code")
    private PreliminaryErrorCodeV1 code;

    /**
     * A text field alongside the message inherited from ErrorInfo; toString prints both.
     */
    @SerializedName("errorDescription")
    private String errorDescription;

    /**
     * This field and supportCode below are boxed Integers, so each stays null when its key is
     * absent.
     */
    @SerializedName("lockTime")
    private Integer lockTime;

    @SerializedName("supportCode")
    private Integer supportCode;

    public PreliminaryErrorInfoV1() {
    }

    public PreliminaryErrorCodeV1 getCode() {
        return code;
    }

    public void setCode(PreliminaryErrorCodeV1 code) {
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
        return "PreliminaryErrorInfoV1 " +
                "{message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                ", errorDescription='" + getErrorDescription() + '\'' +
                ", lockTime='" + getLockTime() + '\'' +
                '}';
    }
}
