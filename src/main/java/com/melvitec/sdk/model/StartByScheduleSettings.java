/*
 * Wraps a list of ScheduleItem serialized under items; the constructor keeps the passed list
 * itself, and the getter hands back that same reference.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StartByScheduleSettings implements Serializable {
    @SerializedName("items")
    private List<ScheduleItem> items;

    public StartByScheduleSettings(List<ScheduleItem> items) {
        this.items = items;
    }

    public List<ScheduleItem> getItems() {
        return items;
    }
}
