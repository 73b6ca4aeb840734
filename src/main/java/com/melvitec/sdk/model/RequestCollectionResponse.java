/*
 * Serializable Gson wrapper for the list of RequestInfo entries read from the JSON key "result".
 * The list reference is stored and returned as is, and it stays null when the object is built
 * empty and never filled.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The Collection of Request details.
 */
public class RequestCollectionResponse implements Serializable {

    @SerializedName("result")
    private List<RequestInfo> result;

    public RequestCollectionResponse() {
    }

    public RequestCollectionResponse(List<RequestInfo> result) {
        this.result = result;
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public List<RequestInfo> getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(List<RequestInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so each RequestInfo appears in the form its
        // toString gives.
        return "RequestCollectionResponse {" +
                "result='" + getResult() + "'" +
                '}';
    }
}
