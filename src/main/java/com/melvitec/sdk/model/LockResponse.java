package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The class describes the model of the response when request info about car connection.
 */
public class LockResponse implements Serializable {

    /**
     * List of car connection information.
     */
    @SerializedName(value = "result")
    private List<LockInfo> result;

    public LockResponse() {
    }

    /**
     * Keeps the given list itself, so later changes by the caller are visible here.
     */
    public LockResponse(List<LockInfo> result) {
        this.result = result;
    }

    /**
     * Null when the response has no "result" key.
     */
    public List<LockInfo> getResult() {
        return result;
    }

    public void setResult(List<LockInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "LockResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
