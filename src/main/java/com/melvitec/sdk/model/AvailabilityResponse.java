/*
 * Holds the AvailabilityTestResult entries that Gson reads from the JSON array under "result". The
 * list is null when the key is missing, and it is handed out without copying.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Результат доступности.
 */
public class AvailabilityResponse implements Serializable {

    @SerializedName("result")
    private List<AvailabilityTestResult> result;

    public AvailabilityResponse() {
    }

    public AvailabilityResponse(List<AvailabilityTestResult> result) {
        this.result = result;
    }

    public List<AvailabilityTestResult> getResult() {
        return result;
    }

    public void setResult(List<AvailabilityTestResult> result) {
        this.result = result;
    }

    /**
     * Prints the list through List.toString, so each entry appears in its own
     * AvailabilityTestResult form.
     */
    @Override
    public String toString() {
        return "AvailabilityResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
