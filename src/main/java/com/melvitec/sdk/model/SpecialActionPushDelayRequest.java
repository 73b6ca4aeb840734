/*
 * Holds a user id and a send time as a request body that Gson maps to the JSON keys userId and
 * dateSend. Both fields are plain mutable state, set through the two-argument constructor or the
 * setters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class SpecialActionPushDelayRequest implements Serializable {

    @SerializedName("userId")
    private String userId;

    @SerializedName("dateSend")
    private ZonedDateTime dateSend;

    /**
     * No-argument constructor lets Gson build the object and fill fields by key; a field whose key
     * is absent stays null.
     */
    public SpecialActionPushDelayRequest() {
    }

    public SpecialActionPushDelayRequest(String userId, ZonedDateTime dateSend) {
        this.userId = userId;
        this.dateSend = dateSend;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ZonedDateTime getDateSend() {
        return dateSend;
    }

    public void setDateSend(ZonedDateTime dateSend) {
        this.dateSend = dateSend;
    }

    @Override
    public String toString() {
        return "SpecialActionPushDelayRequest {userId='" + getUserId() + "', dateSend='" + getDateSend() + "'}";
    }
}
