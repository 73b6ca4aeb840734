/*
 * Result of checking a user's password: whether it passed, and any lock that applies, given either
 * as an end time or as a permanent flag. Gson fills the three fields from the JSON keys named in
 * the annotations. The lock end time is a threetenbp ZonedDateTime.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class UserPasswordValidationResponse implements Serializable {
    @SerializedName("isValid")
    private Boolean isValid;

    @SerializedName("lockedUntil")
    private ZonedDateTime lockedUntil;

    @SerializedName("lockedPermanently")
    private Boolean lockedPermanently;

    /**
     * All fields start null and are filled by Gson or the setters.
     */
    public UserPasswordValidationResponse() {}

    public UserPasswordValidationResponse(
            Boolean isValid,
            ZonedDateTime lockedUntil,
            Boolean lockedPermanently) {

        this.isValid = isValid;
        this.lockedUntil = lockedUntil;
        this.lockedPermanently = lockedPermanently;
    }

    /**
     * Признак того, проходит ли пароль валидацию.
     * @return isValid
     */
    public Boolean isValid() {
        return isValid;
    }

    public void setIsValid(Boolean value) {
        this.isValid = value;
    }

    /**
     * Дата окончания блокировки.
     * @return lockedUntil
     */
    public ZonedDateTime getLockedUntil() {
        return lockedUntil;
    }

    public void setLockedUntil(ZonedDateTime value) {
        this.lockedUntil = value;
    }

    /**
     * Признак того, что пользователь заблокирован бессрочно.
     * @return lockedPermanently
     */
    public Boolean isLockedPermanently() {
        // Boxed like isValid, so check for null before treating the value as true or false.
        return lockedPermanently;
    }

    public void setLockedPermanently(Boolean value) {
        this.lockedPermanently = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserPasswordValidationResponse {");
        sb.append("isValid='").append(isValid()).append("', ");
        sb.append("lockedUntil='").append(getLockedUntil()).append("', ");
        sb.append("lockedPermanently='").append(isLockedPermanently()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
