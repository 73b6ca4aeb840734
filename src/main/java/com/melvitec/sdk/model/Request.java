/*
 * Mutable pair of an id and a RequestType, with an empty constructor and one that sets both;
 * RequestErase carries lists of these.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Request implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("requestType")
    private RequestType requestType;

    /**
     * Leaves both fields null until setters assign them.
     */
    public Request() {
    }

    public Request(String id, RequestType requestType) {
        this.id = id;
        this.requestType = requestType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }
}
