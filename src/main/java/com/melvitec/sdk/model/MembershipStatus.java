/*
 * Describes one membership record tied to a vehicle and a user: when it started, was paid,
 * finishes and is prolonged, which plan was selected, and how current it is. Each field maps to a
 * JSON key of the same name through Gson. The class has accessors and toString only, and unlike
 * Membership it offers no copy().
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class MembershipStatus implements Serializable {
    public MembershipStatus() {}
    /**
     * Takes eight arguments in the order start, vehicle, user, paid, finish, plan, actuality,
     * prolongation; several share the type ZonedDateTime or String, so the compiler cannot catch
     * two swapped arguments.
     */
    public MembershipStatus(ZonedDateTime startDate, String vehicleId, String userId, ZonedDateTime paidAt, ZonedDateTime finishDate, PlanSelection plan, MembershipStatusActuality actuality, ZonedDateTime prolongationDate) {
        this.startDate = startDate;
        this.vehicleId = vehicleId;
        this.userId = userId;
        this.paidAt = paidAt;
        this.finishDate = finishDate;
        this.plan = plan;
        this.actuality = actuality;
        this.prolongationDate = prolongationDate;
    }
    @SerializedName("startDate")
    private ZonedDateTime startDate;

    public ZonedDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(ZonedDateTime startDate) {
        this.startDate = startDate;
    }
    @SerializedName("vehicleId")
    private String vehicleId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
    @SerializedName("userId")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * Kept apart from startDate, so a status can carry a payment time that differs from its start,
     * or null when the JSON lacks the key.
     */
    @SerializedName("paidAt")
    private ZonedDateTime paidAt;

    public ZonedDateTime getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(ZonedDateTime paidAt) {
        this.paidAt = paidAt;
    }
    @SerializedName("finishDate")
    private ZonedDateTime finishDate;

    public ZonedDateTime getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(ZonedDateTime finishDate) {
        this.finishDate = finishDate;
    }
    @SerializedName("plan")
    private PlanSelection plan;

    public PlanSelection getPlan() {
        return plan;
    }

    public void setPlan(PlanSelection plan) {
        this.plan = plan;
    }
    /**
     * Uses MembershipStatusActuality, a four-value enum separate from MembershipState, so the two
     * kinds do not convert into each other without an explicit mapping.
     */
    @SerializedName("actuality")
    private MembershipStatusActuality actuality;

    public MembershipStatusActuality getActuality() {
        return actuality;
    }

    public void setActuality(MembershipStatusActuality actuality) {
        this.actuality = actuality;
    }
    @SerializedName("prolongationDate")
    private ZonedDateTime prolongationDate;

    public ZonedDateTime getProlongationDate() {
        return prolongationDate;
    }

    public void setProlongationDate(ZonedDateTime prolongationDate) {
        this.prolongationDate = prolongationDate;
    }

    /**
     * Prints every field in constructor order, with plan rendered through PlanSelection's own
     * toString.
     */
    @Override
    public String toString()  {
        return "MembershipStatus {" +
            "startDate='" + this.getStartDate() + "'" +
            ", vehicleId='" + this.getVehicleId() + "'" +
            ", userId='" + this.getUserId() + "'" +
            ", paidAt='" + this.getPaidAt() + "'" +
            ", finishDate='" + this.getFinishDate() + "'" +
            ", plan='" + this.getPlan() + "'" +
            ", actuality='" + this.getActuality() + "'" +
            ", prolongationDate='" + this.getProlongationDate() + "'";
    }
}
