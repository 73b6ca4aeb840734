/*
 * Extends EmployeeRating with the time the rating was created and the user who gave it, read by
 * Gson from the created and user keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class EmployeeRatingFull extends EmployeeRating {
    /**
     * Date of the rating
     */
    @SerializedName("created")
    private ZonedDateTime created;

    /**
     * User who rated
     */
    @SerializedName("user")
    private UserBase user;

    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(ZonedDateTime created) {
        this.created = created;
    }

    public UserBase getUser() {
        return user;
    }

    public void setUser(UserBase user) {
        this.user = user;
    }

    /**
     * Mixes the inherited message and rating with this class's two fields. The user appears
     * through string concatenation, which uses the UserBase object's own toString.
     */
    @Override
    public String toString() {
        return "EmployeeRatingFull {" +
                "message='" + getMessage() + '\'' +
                ", rating='" + getRating() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", user='" + getUser() + '\'' +
                '}';
    }
}
