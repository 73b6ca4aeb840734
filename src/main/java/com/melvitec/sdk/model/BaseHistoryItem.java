/*
 * Describes one history entry, a HistoryItemType with a time and a refId string, read by Gson from
 * the keys "type", "timestamp" and "refId"; BaseDeviceHistory collects these entries in its items
 * list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class BaseHistoryItem implements Serializable {

    /**
     * Null when the JSON value matches no HistoryItemType constant.
     */
    @SerializedName("type")
    private HistoryItemType type;
    /**
     * A ThreeTen Backport ZonedDateTime; reading it from a JSON string depends on a ZonedDateTime
     * adapter on the Gson instance, since Gson has none built in.
     */
    @SerializedName("timestamp")
    private ZonedDateTime timestamp;
    @SerializedName("refId")
    private String refId;

    public BaseHistoryItem() {
    }

    public BaseHistoryItem(HistoryItemType type, ZonedDateTime timestamp, String refId) {
        this.type = type;
        this.timestamp = timestamp;
        this.refId = refId;
    }

    public HistoryItemType getType() {
        return type;
    }

    public void setType(HistoryItemType type) {
        this.type = type;
    }

    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Prints all three fields through their getters, each in single quotes.
     */
    @Override
    public String toString() {
        return "BaseHistoryItem {" +
                "type='" + getType() + '\'' +
                ", timestamp='" + getTimestamp() + '\'' +
                ", refId='" + getRefId() + '\'' +
                '}';
    }
}
