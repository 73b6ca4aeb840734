/*
 * Wraps the list of RequestStatus entries read from the JSON result property. Gson builds it
 * through the empty constructor, and the getter and setter pass the list reference through
 * unchanged.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestStatusResponse implements Serializable {

    @SerializedName("result")
    private List<RequestStatus> result;

    public RequestStatusResponse() {
    }

    public RequestStatusResponse(List<RequestStatus> result) {
        this.result = result;
    }

    /**
     * Gets result
     *
     * @return value of property {@link #result}
     */
    public List<RequestStatus> getResult() {
        return result;
    }

    /**
     * Sets result
     *
     * @param result value to set
     */
    public void setResult(List<RequestStatus> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null list prints as result='null', and an empty list prints as result='[]'.
        final StringBuilder sb = new StringBuilder("RequestStatusResponse {")
                .append("result='").append(getResult()).append('\'')
                .append('}');
        return sb.toString();
    }
}
