/*
 * Holds a membership's state together with its start, finish and prolongation timestamps, each
 * bound by Gson to the JSON key of the same name. Accessors expose the fields directly, toString
 * prints all four, and copy() rebuilds the object through the four-argument constructor.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class Membership implements Serializable {
    public Membership() {}
    /**
     * Arguments arrive in the order state, start, finish, prolongation; copy() passes them in that
     * same order, so any reordering here must be mirrored there.
     */
    public Membership(MembershipState state, ZonedDateTime startDate, ZonedDateTime finishDate, ZonedDateTime prolongationDate) {
        this.state = state;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.prolongationDate = prolongationDate;
    }
    /**
     * Any field may be null when the JSON omits its key, because the no-argument constructor
     * leaves every field unset.
     */
    @SerializedName("state")
    private MembershipState state;

    public MembershipState getState() {
        return state;
    }

    public void setState(MembershipState state) {
        this.state = state;
    }
    @SerializedName("startDate")
    private ZonedDateTime startDate;

    public ZonedDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(ZonedDateTime startDate) {
        this.startDate = startDate;
    }
    @SerializedName("finishDate")
    private ZonedDateTime finishDate;

    public ZonedDateTime getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(ZonedDateTime finishDate) {
        this.finishDate = finishDate;
    }
    @SerializedName("prolongationDate")
    private ZonedDateTime prolongationDate;

    public ZonedDateTime getProlongationDate() {
        return prolongationDate;
    }

    public void setProlongationDate(ZonedDateTime prolongationDate) {
        this.prolongationDate = prolongationDate;
    }

    @Override
    public String toString()  {
        return "Membership {" +
            "state='" + this.getState() + "'" +
            ", startDate='" + this.getStartDate() + "'" +
            ", finishDate='" + this.getFinishDate() + "'" +
            ", prolongationDate='" + this.getProlongationDate() + "'" +
            "}";
    }

    /**
     * The new object shares field references with this one, which still leaves the copy
     * independent because enum constants and threetenbp ZonedDateTime values cannot be changed.
     */
    public Membership copy() {
        return new Membership(
            this.getState(),
            this.getStartDate(),
            this.getFinishDate(),
            this.getProlongationDate());
    }
}
