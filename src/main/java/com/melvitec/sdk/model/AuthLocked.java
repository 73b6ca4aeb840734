/*
 * Describes an authorization lock read from JSON through two keys, an end time and a permanent
 * flag; each is null when its key is missing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Статус пользователя.
 */
public class AuthLocked implements Serializable {

    /**
     * A ThreeTen Backport ZonedDateTime; Gson has no built-in adapter for this type, so reading it
     * from a JSON string relies on a ZonedDateTime adapter registered on the Gson instance that
     * parses this class.
     */
    @SerializedName("lockedUntil")
    private ZonedDateTime lockedUntil;
    @SerializedName("lockedPermanently")
    private Boolean lockedPermanently;

    public AuthLocked() {
    }

    public AuthLocked(ZonedDateTime lockedUntil, Boolean lockedPermanently) {
        this.lockedUntil = lockedUntil;
        this.lockedPermanently = lockedPermanently;
    }

    public ZonedDateTime getLockedUntil() {
        return lockedUntil;
    }

    public void setLockedUntil(ZonedDateTime lockedUntil) {
        this.lockedUntil = lockedUntil;
    }

    /**
     * Returns the boxed value, which is null when the JSON had no "lockedPermanently" key, so
     * unboxing it in a condition can throw NullPointerException.
     */
    public Boolean isLockedPermanently() {
        return lockedPermanently;
    }

    public void setLockedPermanently(Boolean lockedPermanently) {
        this.lockedPermanently = lockedPermanently;
    }

    @Override
    public String toString() {
        return "AuthLocked {" +
                "lockedUntil='" + getLockedUntil() + '\'' +
                ", lockedPermanently='" + isLockedPermanently() + '\'' +
                '}';
    }
}
