/*
 * Extends BaseHistoryItem with a category, two permission flags, a list of HistoryEvent entries, a
 * current-item flag and the durationSeconds value. HistoryItemRoute and HistoryItemTowing build on
 * it. Its toString prints the inherited type, timestamp and refId first.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryItem extends BaseHistoryItem {

    @SerializedName("category")
    private HistoryItemCategory category;

    @SerializedName("canBeRemoved")
    private Boolean canBeRemoved;

    @SerializedName("canSetCategory")
    private Boolean canSetCategory;

    /**
     * Declared with the base HistoryEvent type, so a list built by hand can also hold
     * HistoryAggregatedEvent objects.
     */
    @SerializedName("events")
    private List<HistoryEvent> events;

    /**
     * Gson works on fields, so the key "isCurrent" comes from this annotation; the getter
     * isCurrent() and setter setIsCurrent() play no part in the JSON.
     */
    @SerializedName("isCurrent")
    private Boolean isCurrent;

    @SerializedName("durationSeconds")
    private Integer durationSeconds;

    public HistoryItemCategory getCategory() {
        return category;
    }

    public void setCategory(HistoryItemCategory category) {
        this.category = category;
    }

    /**
     * Each Boolean getter here returns a wrapper that is null when its key is absent, so test it
     * with Boolean.TRUE.equals.
     */
    public Boolean isCanBeRemoved() {
        return canBeRemoved;
    }

    public void setCanBeRemoved(Boolean canBeRemoved) {
        this.canBeRemoved = canBeRemoved;
    }

    public Boolean isCanSetCategory() {
        return canSetCategory;
    }

    public void setCanSetCategory(Boolean canSetCategory) {
        this.canSetCategory = canSetCategory;
    }

    public List<HistoryEvent> getEvents() {
        return events;
    }

    public void setEvents(List<HistoryEvent> events) {
        this.events = events;
    }

    public Boolean isCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(Boolean current) {
        isCurrent = current;
    }

    public Integer getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(Integer durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    @Override
    public String toString() {
        return "HistoryItem {" +
                "type='" + getType() + "'" +
                ", timestamp='" + getTimestamp() + "'" +
                ", refId='" + getRefId() + "'" +
                ", category='" + getCategory() + "'" +
                ", canBeRemoved='" + isCanBeRemoved() + "'" +
                ", canSetCategory='" + isCanSetCategory() + "'" +
                ", events='" + getEvents() + "'" +
                ", isCurrent='" + isCurrent() + "'" +
                ", durationSeconds='" + getDurationSeconds() + "'" +
                "}";
    }
}
