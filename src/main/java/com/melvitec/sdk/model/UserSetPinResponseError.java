/*
 * Error body for a failed pin setting: a UserSetPinErrorCode plus a lock type and a lock time,
 * filled by Gson from the annotated JSON keys. It has the same layout as UserCreationResponseError
 * but its own code enum. As a RemotoApiException subtype, it can be handled wherever that
 * exception is expected.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserSetPinResponseError extends RemotoApiException {
    @SerializedName("code")
    private UserSetPinErrorCode code;

    @SerializedName("lockType")
    private LockType lockType;

    /**
     * Boxed Integer, so it stays null when the response has no lockTime, and unboxing that null
     * throws NullPointerException.
     */
    @SerializedName("lockTime")
    private Integer lockTime;

    /**
     * All fields start null until Gson or the setters fill them.
     */
    public UserSetPinResponseError() {}

    public UserSetPinResponseError(
            UserSetPinErrorCode code,
            LockType lockType,
            Integer lockTime) {

        this.code = code;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    /**
     * Код ошибки.
     * @return code
     */
    public UserSetPinErrorCode getCode() {
        return code;
    }

    public void setCode(UserSetPinErrorCode value) {
        this.code = value;
    }

    /**
     * Вид блокировки.
     * @return lockType
     */
    public LockType getLockType() {
        return lockType;
    }

    public void setLockType(LockType value) {
        this.lockType = value;
    }

    /**
     * Время блокировки.
     * @return lockTime
     */
    public Integer getLockTime() {
        return lockTime;
    }

    public void setLockTime(Integer value) {
        this.lockTime = value;
    }

    @Override
    public String toString() {
        // Each value goes inside quotes, null included. For example, code LOCKED with no lock data
        // prints UserSetPinResponseError {code='LOCKED', lockType='null', lockTime='null'}.
        StringBuilder sb = new StringBuilder();
        sb.append("UserSetPinResponseError {");
        sb.append("code='").append(getCode()).append("', ");
        sb.append("lockType='").append(getLockType()).append("', ");
        sb.append("lockTime='").append(getLockTime()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
