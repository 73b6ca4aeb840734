/*
 * Describes a PIN authentication error as a code, a lock type and a lock time. It extends
 * RemotoApiException, so the same object that Gson fills from JSON can be thrown.
 * PinAuthResponseErrorWrapper holds it under the key error.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class PinAuthResponseError extends RemotoApiException {

    @SerializedName("code")
    private PinAuthErrorCode code;

    @SerializedName("lockType")
    private LockType lockType;

    /**
     * Integer rather than int, so an absent value stays null instead of 0.
     */
    @SerializedName("lockTime")
    private Integer lockTime;

    public PinAuthResponseError() {
    }

    /**
     * Sets only the three fields. The superclass is built through its implicit no-argument
     * constructor, so no message or cause is passed to it.
     */
    public PinAuthResponseError(
            PinAuthErrorCode code,
            LockType lockType,
            Integer lockTime
    ) {
        this.code = code;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    public PinAuthErrorCode getCode() {
        return code;
    }

    public void setCode(PinAuthErrorCode code) {
        this.code = code;
    }

    public LockType getLockType() {
        return lockType;
    }

    public void setLockType(LockType lockType) {
        this.lockType = lockType;
    }

    public Integer getLockTime() {
        return lockTime;
    }

    public void setLockTime(Integer lockTime) {
        this.lockTime = lockTime;
    }

    @Override
    public String toString() {
        return "PinAuthResponseError " +
                "{code='" + getCode() + '\'' +
                ", lockType='" + getLockType() + '\'' +
                ", lockTime='" + getLockTime() + '\'' +
                '}';
    }
}
