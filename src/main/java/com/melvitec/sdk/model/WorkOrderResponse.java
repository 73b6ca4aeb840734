/*
 * Wraps the list of work orders that arrives under the JSON key "result". The class has no other
 * state or logic.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkOrderResponse implements Serializable {

    @SerializedName("result")
    private List<WorkOrder> result;

    public WorkOrderResponse() {
        // empty
    }

    /**
     * Keeps the given list by reference; it may be null.
     */
    public WorkOrderResponse(List<WorkOrder> workOrders) {
        this.result = workOrders;
    }

    public List<WorkOrder> getResult() {
        return result;
    }

    public void setResult(List<WorkOrder> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "WorkOrderResponse {result='" + getResult() + "'}";
    }
}
