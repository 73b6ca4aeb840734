/*
 * Extends RemotoApiException with the error code, lock type and lock time that Gson reads from a
 * phone change error body.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

/**
 * User change phone response error.
 *
 */
public class UserChangePhoneResponseError extends RemotoApiException {

    @SerializedName("code")
    private UserChangePhoneErrorCode code;

    /**
     * Lock details come in their own keys, separate from code, and nothing here ties them to the
     * LOCKED code, so check each one for null.
     */
    @SerializedName("lockType")
    private LockType lockType;

    /**
     * Lock time as an Integer with no unit fixed in this class; it is null when the key is absent.
     */
    @SerializedName("lockTime")
    private Integer lockTime;

    public UserChangePhoneResponseError() {}

    public UserChangePhoneResponseError(UserChangePhoneErrorCode code, LockType lockType, Integer lockTime) {
        this.code = code;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    public UserChangePhoneErrorCode getCode() {
        return code;
    }

    public void setCode(UserChangePhoneErrorCode code) {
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
        return "UserChangePhoneResponseError {code='" + getCode() + "', lockType='" + getLockType() + "', lockTime='"
                + getLockTime() + "'}";
    }

}
