/*
 * Describes one user's proof update: the user id, the new status under proofState, and an expiry
 * under proofExpiry. ProofOfOwnershipUpdateParams.users holds these objects. The constructor and
 * setters store what they are given without any checks.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ProofOfOwnershipUserUpdateParams implements Serializable {

    @SerializedName("userId")
    private String userId;

    /**
     * Typed as ProofOfOwnershipStatus rather than ProofOfOwnershipUserStatus, so it can also hold
     * values such as Denied or Canceled.
     */
    @SerializedName("proofState")
    private ProofOfOwnershipStatus proofState;

    /**
     * A zoned date-time from the ThreeTen backport, so the zone travels with the instant; it stays
     * null when no expiry is set.
     */
    @SerializedName("proofExpiry")
    private ZonedDateTime proofExpiry;

    public ProofOfOwnershipUserUpdateParams() {

    }

    public ProofOfOwnershipUserUpdateParams(String userId, ProofOfOwnershipStatus proofState, ZonedDateTime proofExpiry) {
        this.userId = userId;
        this.proofState = proofState;
        this.proofExpiry = proofExpiry;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ProofOfOwnershipStatus getProofState() {
        return proofState;
    }

    public void setProofState(ProofOfOwnershipStatus proofState) {
        this.proofState = proofState;
    }

    public ZonedDateTime getProofExpiry() {
        return proofExpiry;
    }

    public void setProofExpiry(ZonedDateTime proofExpiry) {
        this.proofExpiry = proofExpiry;
    }

    @Override
    public String toString() {
        return "ProofOfOwnershipUserUpdateParams {" +
                "userId='" + getUserId() + '\'' +
                ", proofState='" + getProofState() + '\'' +
                ", proofExpiry='" + getProofExpiry() + '\'' +
                '}';
    }
}
