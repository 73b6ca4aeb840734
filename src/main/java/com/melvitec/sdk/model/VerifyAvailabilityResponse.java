/*
 * Wraps the list of availability test results received under the JSON key result.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Contains results of availability tests.
 */

public class VerifyAvailabilityResponse implements Serializable {
    /**
     * Stored and returned by reference without copying. It is null when the key is absent or the
     * no-argument constructor was used, and toString then prints result='null'.
     */
    @SerializedName("result")
    private List<AvailabilityTestResult> result;

    public VerifyAvailabilityResponse() {

    }

    public VerifyAvailabilityResponse(List<AvailabilityTestResult> result) {
        this.result = result;
    }

    public List<AvailabilityTestResult> getResult() {
        return result;
    }

    public void setResult(List<AvailabilityTestResult> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VerifyAvailabilityResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
