/*
 * Adds the elapsed time in milliseconds to an availability test result, read from and written to
 * the JSON key elapsedTimeMilliseconds by Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class SuccessfulAvailabilityTestResult extends AvailabilityTestResult {

    @SerializedName("elapsedTimeMilliseconds")
    private Integer elapsedTimeMilliseconds;
    
    /**
     * Gets elapsed time.
     * @return Elapsed time in milliseconds.
     */
    public Integer getElapsedTimeMilliseconds() { 
        return elapsedTimeMilliseconds; 
    }
    
    public void setElapsedTimeMilliseconds(Integer elapsedTimeMilliseconds) {
        this.elapsedTimeMilliseconds = elapsedTimeMilliseconds;
    }
    
    @Override
    public String toString() {
        // Prints the inherited success flag and name beside the elapsed time; a missing time
        // prints as null.
        return "SuccessfulAvailabilityTestResult {successful='" + isSuccessful() +
                "', name='" + getName() +
                "', elapsedTimeMilliseconds='" + getElapsedTimeMilliseconds() + '\'' +
                '}';
    }
}
