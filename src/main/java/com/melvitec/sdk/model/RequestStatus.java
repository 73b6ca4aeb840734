/*
 * Pairs a RequestState with a ZonedDateTime, both read-only and filled from the status and
 * dateTime JSON keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class RequestStatus implements Serializable {
    @SerializedName("dateTime")
    private ZonedDateTime dateTime;

    @SerializedName("status")
    private RequestState status;

    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    public RequestState getStatus() {
        return status;
    }
}
