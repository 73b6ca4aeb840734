/*
 * A single history event built on BaseHistoryItem, adding an action type and a Coordinate location
 * from the annotated keys. It is the element type of HistoryItemEvents and the type of
 * HistoryAggregatedEvent's lastEvent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class HistoryItemEvent extends BaseHistoryItem {

    /**
     * Kept apart from HistoryEvent's own actionType field because this class does not extend
     * HistoryEvent; the two share only the HistoryActionType enum.
     */
    @SerializedName("actionType")
    private HistoryActionType actionType;

    @SerializedName("location")
    private Coordinate location;

    public HistoryActionType getActionType() {
        return actionType;
    }

    public void setActionType(HistoryActionType actionType) {
        this.actionType = actionType;
    }

    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(Coordinate location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "HistoryItemEvent {" +
                "type='" + getType() + "'" +
                ", timestamp='" + getTimestamp() + "'" +
                ", refId='" + getRefId() + "'" +
                ", actionType='" + getActionType() + "'" +
                ", location='" + getLocation() + "'" +
                "}";
    }
}
