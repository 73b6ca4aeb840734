/*
 * A Gson bean that wraps the JSON "result" array as a list of DepartmentFull objects. The field
 * stays null when the key is missing, and the constructor and setter keep the caller's list rather
 * than a copy.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DepartmentFullResponse implements Serializable {

    @SerializedName("result")
    private List<DepartmentFull> result;

    public DepartmentFullResponse() {

    }

    public DepartmentFullResponse(List<DepartmentFull> result) {
        this.result = result;
    }

    public List<DepartmentFull> getResult() {
        return result;
    }

    public void setResult(List<DepartmentFull> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null list prints as result='null'.
        return "DepartmentFullResponse {" +
                    "result='" + getResult() + '\'' +
                '}';
    }
}
