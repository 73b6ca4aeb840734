/*
 * Base event carrying only a HistoryActionType, which Gson reads from the actionType key;
 * HistoryAggregatedEvent adds fields on top of it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryEvent implements Serializable {

    @SerializedName("actionType")
    private HistoryActionType actionType;

    public HistoryEvent() {
    }

    public HistoryEvent(HistoryActionType actionType) {
        this.actionType = actionType;
    }

    public HistoryActionType getActionType() {
        return actionType;
    }

    public void setActionType(HistoryActionType actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        return "HistoryEvent {" +
                "actionType='" + getActionType() + "'" +
                "}";
    }
}
