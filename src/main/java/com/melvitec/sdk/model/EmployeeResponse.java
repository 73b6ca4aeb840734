/*
 * Wraps a list of employee search items together with a separate total count, both read by Gson
 * from the result and total keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The fields stay non-final because the setters reassign them; marking them final would not
 * compile.
 */
@SuppressWarnings({"CanBeFinal"})
public class EmployeeResponse implements Serializable {
    @SerializedName("result")
    private List<EmployeeSearchItem> result;

    @SerializedName("total")
    private Integer total;

    public EmployeeResponse() {

    }

    // Stores the given list reference, so later changes to that list show through getResult.
    public EmployeeResponse(List<EmployeeSearchItem> result, Integer total) {
        this.result = result;
        this.total = total;
    }

    public List<EmployeeSearchItem> getResult() {
        return result;
    }

    public void setResult(List<EmployeeSearchItem> result) {
        this.result = result;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total){
        this.total = total;
    }

    @Override
    public String toString() {
        return "EmployeeResponse {" +
                "result='" + getResult() + '\'' +
                ", total='" + getTotal() + '\'' +
                '}';
    }
}
