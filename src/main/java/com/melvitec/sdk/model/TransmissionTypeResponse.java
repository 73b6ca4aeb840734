/*
 * Wraps the list of TransmissionType values that Gson reads from the JSON "result" key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Transmission type response.
 *
 */
public class TransmissionTypeResponse implements Serializable {

    /**
     * Stays null when the key is absent, which callers must tell apart from an empty list.
     */
    @SerializedName("result")
    private List<TransmissionType> result = null;

    public TransmissionTypeResponse() {}

    public TransmissionTypeResponse(List<TransmissionType> result) {
        this.result = result;
    }

    public List<TransmissionType> getResult() {
        return result;
    }

    public void setResult(List<TransmissionType> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString, so a null list prints as result='null'.
        return "TransmissionTypeResponse {result='" + getResult() + "'}";
    }

}
