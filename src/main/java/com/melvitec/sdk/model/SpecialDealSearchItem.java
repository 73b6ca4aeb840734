/*
 * Extends the news search item with an end date, a request type and a days-left count, each mapped
 * by Gson from the JSON key of the same name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class SpecialDealSearchItem extends NewsSpecialSearchItem {
    /**
     * The key here is dateEnd, unlike endDate on the feed item, so the two types read this value
     * from different JSON keys.
     */
    @SerializedName("dateEnd")
    private ZonedDateTime dateEnd;

    @SerializedName("requestType")
    private RequestType requestType;

    @SerializedName("daysLeft")
    private Integer daysLeft;

    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public Integer getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    @Override
    public String toString() {
        // Prints only these three fields, none inherited from the parent.
        return "SpecialDealSearchItem {dateEnd='" + getDateEnd() + "', requestType='" + getRequestType() + "', daysLeft='" + getDaysLeft() + "'}";
    }
}
