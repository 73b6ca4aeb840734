/*
 * Extends HistoryItem with start and finish points as Coordinate values, which Gson reads from the
 * start and finish keys; each is null when its key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class HistoryItemTowing extends HistoryItem {

    @SerializedName("finish")
    private Coordinate finish;

    @SerializedName("start")
    private Coordinate start;

    public Coordinate getFinish() {
        return finish;
    }

    public void setFinish(Coordinate finish) {
        this.finish = finish;
    }

    public Coordinate getStart() {
        return start;
    }

    public void setStart(Coordinate start) {
        this.start = start;
    }

    @Override
    public String toString() {
        // Follows the field declaration order, so finish prints before start.
        return "HistoryItemTowing {" +
                "finish='" + getFinish() + "'" +
                ", start='" + getStart() + "'" +
                "}";
    }
}
