/*
 * Wraps the list of per-date availability flags carried under the JSON key result.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeSlotsByDateShortResponse implements Serializable {

    public TimeSlotsByDateShortResponse() { }

    /**
     * Stores the given list reference itself; a null argument leaves result null.
     */
    public TimeSlotsByDateShortResponse(List<TimeSlotsByDateShort> result) {
        this.result = result;
    }

    @SerializedName("result")
    private List<TimeSlotsByDateShort> result;

    /**
     * Gets result of response.
     * @return Result.
     */
    public List<TimeSlotsByDateShort> getResult() { return result; }

    public void setResult(List<TimeSlotsByDateShort> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Each entry prints its date and hasAvailable flag.
        return "TimeSlotsByDateShortResponse {result='" + getResult() + "'}";
    }
}
