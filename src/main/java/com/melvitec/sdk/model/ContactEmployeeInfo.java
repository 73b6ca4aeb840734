/*
 * Records one contact message: its creation time as a ThreeTenBP ZonedDateTime, its text, and a
 * flag marking whether it came from the user. Gson maps each field from the JSON key of the same
 * name, and all three stay null when absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ContactEmployeeInfo implements Serializable {
    @SerializedName("created")
    private ZonedDateTime created;

    @SerializedName("message")
    private String message;

    @SerializedName("isFromUser")
    private Boolean isFromUser;

    public ContactEmployeeInfo() {
    }

    public ContactEmployeeInfo(ZonedDateTime created, String message, Boolean isFromUser) {
        this.created = created;
        this.message = message;
        this.isFromUser = isFromUser;
    }

    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(ZonedDateTime created) {
        this.created = created;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The getter drops the "is" prefix from the field name while the setter keeps it as
     * setIsFromUser. The result is boxed and may be null, so unbox it with care.
     */
    public Boolean isFromUser() {
        return isFromUser;
    }

    public void setIsFromUser(Boolean isFromUser) {
        this.isFromUser = isFromUser;
    }

    @Override
    public String toString() {
        return "ContactEmployeeInfo {" +
                "created='" + getCreated() + "'" +
                ", message='" + getMessage() + "'" +
                ", isFromUser='" + isFromUser() + "'" +
                "}";
    }
}
