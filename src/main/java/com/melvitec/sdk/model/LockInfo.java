/*
 * Describes one car connection record: its stage, the number of attempts, the time of the last
 * request, whether the client is banned and the time until which a lock lasts, each mapped to a
 * JSON key of the same name. Values are set through the full constructor or the setters and read
 * back unchanged, and LockResponse carries a list of these records.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * The class describes the model of the data received when request info about car connection.
 */
public class LockInfo implements Serializable {

    /**
     * Stage car connection.
     */
    @SerializedName(value = "stage")
    private CarConnectionStage stage;

    /**
     * Number of attempts.
     */
    @SerializedName(value = "attemptCount")
    private Integer attemptCount;

    /**
     * Timestamp.
     */
    @SerializedName(value = "lastRequest")
    private ZonedDateTime lastRequest;

    /**
     * Client banned.
     */
    @SerializedName(value = "isBanned")
    private Boolean isBanned;

    /**
     * Time until which the lock lasts.
     */
    @SerializedName(value = "lockedUntil")
    private ZonedDateTime lockedUntil;

    /**
     * Leaves every field null.
     */
    public LockInfo() {
    }

    public LockInfo(CarConnectionStage stage, Integer attemptCount, ZonedDateTime lastRequest, Boolean isBanned, ZonedDateTime lockedUntil) {
        this.stage = stage;
        this.attemptCount = attemptCount;
        this.lastRequest = lastRequest;
        this.isBanned = isBanned;
        this.lockedUntil = lockedUntil;
    }

    public CarConnectionStage getStage() {
        return stage;
    }

    public void setStage(CarConnectionStage stage) {
        this.stage = stage;
    }

    /**
     * The count comes back as a boxed Integer, which is null and not 0 when the key is absent.
     */
    public Integer getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(Integer attemptCount) {
        this.attemptCount = attemptCount;
    }

    public ZonedDateTime getLastRequest() {
        return lastRequest;
    }

    public void setLastRequest(ZonedDateTime lastRequest) {
        this.lastRequest = lastRequest;
    }

    /**
     * Returns the boxed Boolean, so a caller that unboxes it into a boolean gets a
     * NullPointerException when isBanned was never set.
     */
    public Boolean isBanned() {
        return isBanned;
    }

    public void setIsBanned(Boolean isBanned) {
        this.isBanned = isBanned;
    }

    public ZonedDateTime getLockedUntil() {
        return lockedUntil;
    }

    public void setLockedUntil(ZonedDateTime lockedUntil) {
        this.lockedUntil = lockedUntil;
    }

    @Override
    public String toString() {
        // Reads the ban flag through isBanned(), so a null prints as 'null'.
        return "LockInfo {" +
                "stage='" + getStage() + '\'' +
                ", attemptCount='" + getAttemptCount() + '\'' +
                ", lastRequest='" + getLastRequest() + '\'' +
                ", isBanned='" + isBanned() + '\'' +
                ", lockedUntil='" + getLockedUntil() + '\'' +
                '}';
    }
}
