/*
 * Request body wrapping a list of Request entries; the list passed in is stored by reference, not
 * copied.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestErase implements Serializable {
    @SerializedName("requests")
    private List<Request> requests;

    public RequestErase(List<Request> requests) {
        this.requests = requests;
    }
}
