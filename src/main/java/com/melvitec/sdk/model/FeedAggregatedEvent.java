package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Event which represent information about last news feed.
 */
public class FeedAggregatedEvent extends FeedEvent {
    
    /**
     * Count of events within the specified time interval.
     */
    @SerializedName("count")
    private Integer count;

    /**
     * Last event in the time interval.
     */
    @SerializedName("lastEvent")
    private HistoryItemEvent lastEvent;


    /**
     * Count of events within the specified time interval.
     */
    public Integer getCount() {
        // Null when the key is absent. Unboxing it then throws a NullPointerException.
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Last event in the time interval.
     */
    public HistoryItemEvent getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(HistoryItemEvent lastEvent) {
        this.lastEvent = lastEvent;
    }

    @Override
    public String toString() {
        // Includes the inherited actionType. This class declares no constructor, so only the
        // implicit no-argument one exists.
        return "FeedAggregatedEvent {" +
                "actionType='" + getActionType() + '\'' +
                ", count='" + getCount() + '\'' +
                ", lastEvent='" + getLastEvent() + '\'' +
                '}';
    }
}
