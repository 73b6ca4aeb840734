/*
 * Extends HistoryEvent with a count and a lastEvent holding a full HistoryItemEvent; both come
 * from Gson keys of the same names.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class HistoryAggregatedEvent extends HistoryEvent {

    @SerializedName("count")
    private Integer count;

    @SerializedName("lastEvent")
    private HistoryItemEvent lastEvent;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public HistoryItemEvent getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(HistoryItemEvent lastEvent) {
        this.lastEvent = lastEvent;
    }

    @Override
    public String toString() {
        // Prints the inherited actionType, then count and lastEvent. lastEvent's own toString
        // prints its type, timestamp, refId, action type and location.
        return "HistoryAggregatedEvent {" +
                "actionType='" + getActionType() + "'" +
                ", count='" + getCount() + "'" +
                ", lastEvent='" + getLastEvent() + "'" +
                "}";
    }
}
