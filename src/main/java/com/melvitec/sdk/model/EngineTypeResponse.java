/*
 * Wraps the list of engine types that Gson reads from the result key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EngineTypeResponse implements Serializable {
    /**
     * List of engine types.
     */
    @SerializedName("result")
    private List<EngineType> result;

    public EngineTypeResponse() {

    }

    /**
     * Keeps the caller's list reference, not a copy, so edits to that list or to the one returned
     * by getResult change this object.
     */
    public EngineTypeResponse(List<EngineType> result) {
        this.result = result;
    }

    /**
     * List of engine types.
     */
    public List<EngineType> getResult() {
        return result;
    }

    public void setResult(List<EngineType> result){
        this.result = result;
    }

    @Override
    public String toString() {
        return "EngineTypeResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
