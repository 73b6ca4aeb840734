/*
 * Body for starting a session: a SessionSource and a request id, written by Gson under the keys
 * source and requestId.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SessionStartRequest implements Serializable {

    @SerializedName("source")
    private SessionSource source;

    @SerializedName("requestId")
    private String requestId;

    public SessionStartRequest() {
    }

    /**
     * Stores both values as given without checks. With Gson's default settings, a null source or
     * requestId is omitted from the JSON rather than written as null.
     */
    public SessionStartRequest(SessionSource source, String requestId) {
        this.source = source;
        this.requestId = requestId;
    }

    public SessionSource getSource() {
        return source;
    }

    public void setSource(SessionSource source) {
        this.source = source;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "SessionStartRequest {" +
                "source='" +  getSource() + '\'' +
                ", requestId='" + getRequestId() + '\'' +
                '}';
    }
}
