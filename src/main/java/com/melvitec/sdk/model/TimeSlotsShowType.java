/*
 * Lists how time slots are shown, each constant matching the JSON string Gson reads and writes.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Show type of time slots.
 */
public enum TimeSlotsShowType {
    @SerializedName("None")  NONE,
    
    @SerializedName("SingleDay")  SINGLE_DAY,
    
    @SerializedName("DateStart")  DATE_START,
    
    @SerializedName("Interval")  INTERVAL
}
