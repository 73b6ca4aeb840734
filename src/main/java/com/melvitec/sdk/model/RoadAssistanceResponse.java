/*
 * Wraps the list of RoadAssistanceItem entries read from the JSON result property. Gson builds it
 * through the empty constructor, and the getter and setter pass the list reference through
 * unchanged.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoadAssistanceResponse implements Serializable {

    @SerializedName("result")
    private List<RoadAssistanceItem> result;

    public RoadAssistanceResponse() {
    }

    public RoadAssistanceResponse(List<RoadAssistanceItem> result) {
        this.result = result;
    }

    /**
     * Gets result
     *
     * @return value of property {@link #result}
     */
    public List<RoadAssistanceItem> getResult() {
        return result;
    }

    /**
     * Sets result
     *
     * @param result value to set
     */
    public void setResult(List<RoadAssistanceItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null list prints as result='null', and an empty list prints as result='[]'.
        final StringBuilder sb = new StringBuilder("RoadAssistanceResponse {")
                .append("result='").append(getResult()).append('\'')
                .append('}');
        return sb.toString();
    }
}
