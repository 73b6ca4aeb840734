/*
 * Read-only summary of a request: id, type, status, date, start and end dates, dealer and a
 * utcDiff value.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class RequestInfo implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("requestType")
    private RequestType requestType;

    @SerializedName("status")
    private RequestState status;

    /**
     * Accepts either the date or the created JSON key when parsing, while serializing writes date.
     */
    @SerializedName(value = "date", alternate = "created")
    private ZonedDateTime date;

    @SerializedName("dateStart")
    private ZonedDateTime dateStart;

    @SerializedName("dateEnd")
    private ZonedDateTime dateEnd;

    @SerializedName("dealer")
    private DealerShort dealer;

    /**
     * Boxed Integer, null when absent; nothing in this class applies it to the dates.
     */
    @SerializedName("utcDiff")
    private Integer utcDiff;

    public String getId() {
        return id;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public RequestState getStatus() {
        return status;
    }

    public ZonedDateTime getDate() {
        return date;
    }

    public ZonedDateTime getDateStart() {
        return dateStart;
    }

    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public DealerShort getDealer() {
        return dealer;
    }

    public Integer getUtcDiff() {
        return utcDiff;
    }
}
