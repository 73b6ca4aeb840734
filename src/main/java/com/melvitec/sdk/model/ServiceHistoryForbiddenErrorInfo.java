/*
 * Extends ErrorInfo with an int read from the JSON key lockTime. Because it is a primitive, it
 * stays 0 when the key is absent, so 0 cannot be told apart from a missing value.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ServiceHistoryForbiddenErrorInfo extends ErrorInfo {

    @SerializedName("lockTime")
    private int lockTime;

    public int getLockTime() {
        return lockTime;
    }

    public void setLockTime(int lockTime) {
        this.lockTime = lockTime;
    }

    @Override
    public String toString() {
        return "ServiceHistoryForbiddenErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", lockTime='" + getLockTime() + '\'' +
                '}';
    }
}
