/*
 * Base feed event that holds only the FeedActionType, read by Gson from the actionType key.
 * FeedAggregatedEvent extends it with a count and a last event, and reads actionType back through
 * getActionType.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base class for feed event.
 */
public class FeedEvent implements Serializable {

    /**
     * Identifies action type.
     */
    @SerializedName("actionType")
    private FeedActionType actionType;


    /**
     * Default constructor for deserialization
     */
    public FeedEvent() {

    }

    /**
     * Sets the action type directly; subclasses such as FeedAggregatedEvent, which have only the
     * default constructor, rely on the setter instead.
     */
    public FeedEvent(FeedActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * Identifies action type.
     */
    public FeedActionType getActionType() {
        return actionType;
    }

    public void setActionType(FeedActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * Prints only actionType. FeedAggregatedEvent overrides this and includes getActionType in its
     * own output.
     */
    @Override
    public String toString() {
        return "FeedEvent {" +
                "actionType='" + getActionType() + '\'' +
                '}';
    }
}
