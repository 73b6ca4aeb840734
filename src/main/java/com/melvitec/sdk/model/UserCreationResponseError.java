/*
 * Carries the error body returned when user creation fails: an error code, a lock type and a lock
 * time. Gson maps each from the JSON key in its annotation. Because the class extends
 * RemotoApiException, the object Gson fills can be handled wherever that exception type is
 * expected. UserCreationResponseErrorWrapper holds one of these under the key error.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

public class UserCreationResponseError extends RemotoApiException {
    @SerializedName("code")
    private UserCreationErrorCode code;

    @SerializedName("lockType")
    private LockType lockType;

    /**
     * Boxed Integer, so an absent lockTime stays null rather than 0, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("lockTime")
    private Integer lockTime;

    /**
     * All three fields stay null until Gson or the setters assign them.
     */
    public UserCreationResponseError() {}

    public UserCreationResponseError(
            UserCreationErrorCode code,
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
    public UserCreationErrorCode getCode() {
        return code;
    }

    public void setCode(UserCreationErrorCode value) {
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
        StringBuilder sb = new StringBuilder();
        sb.append("UserCreationResponseError {");
        sb.append("code='").append(getCode()).append("', ");
        sb.append("lockType='").append(getLockType()).append("', ");
        sb.append("lockTime='").append(getLockTime()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
