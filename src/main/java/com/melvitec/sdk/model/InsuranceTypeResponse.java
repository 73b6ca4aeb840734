/*
 * Wraps the list of insurance types that arrives under the JSON key result, and only holds and
 * returns that list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The class describes the insurance type response model.
 */
public class InsuranceTypeResponse implements Serializable {

    /**
     * List of insurance types.
     */
    @SerializedName(value = "result")
    private List<InsuranceType> result;

    /**
     * Leaves result null, so callers get null and not an empty list when the key is missing from
     * the JSON.
     */
    public InsuranceTypeResponse() {
    }

    public InsuranceTypeResponse(List<InsuranceType> result) {
        this.result = result;
    }

    public List<InsuranceType> getResult() {
        return result;
    }

    public void setResult(List<InsuranceType> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "InsuranceTypeResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
