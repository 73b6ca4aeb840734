/*
 * Wraps the list of per-date time slot groups carried under the JSON key result.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeSlotsByDateResponse implements Serializable {

    public TimeSlotsByDateResponse() { }

    public TimeSlotsByDateResponse(List<TimeSlotsByDate> result) {
        this.result = result;
    }

    @SerializedName("result")
    private List<TimeSlotsByDate> result;

    /**
     * Gets result of response.
     * @return Result.
     */
    public List<TimeSlotsByDate> getResult() { return result; }

    /**
     * Sets result of response.
     * @param result Result.
     */
    public void setResult(List<TimeSlotsByDate> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The list prints through each TimeSlotsByDate toString, which shows date and timeslots
        // but not showType; a null list prints as null.
        return "TimeSlotsByDateResponse {result='" + getResult() + "'}";
    }
}
