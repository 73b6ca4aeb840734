/*
 * A Gson bean that wraps the JSON "result" array as a list of Department objects. The field stays
 * null when the key is missing, and the constructor and setter keep the caller's list rather than
 * a copy.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DepartmentShortResponse implements Serializable {

    @SerializedName("result")
    private List<Department> result;

    public DepartmentShortResponse() {

    }

    public DepartmentShortResponse(List<Department> result) {
        this.result = result;
    }

    public List<Department> getResult() {
        return result;
    }

    public void setResult(List<Department> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null list prints as result='null'.
        return "DepartmentShortResponse {" +
                    "result='" + getResult() + '\'' +
                '}';
    }
}
