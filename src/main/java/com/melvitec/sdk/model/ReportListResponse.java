package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The type Report list response.
 */
public class ReportListResponse implements Serializable {

    /**
     * The key is "items", unlike the "result" key used by the other list responses.
     */
    @SerializedName("items")
    private List<Report> items;

    /**
     * Instantiates a new Report list response.
     */
    public ReportListResponse() {

    }

    /**
     * Instantiates a new Report list response.
     *
     * @param items the items
     */
    public ReportListResponse(List<Report> items) {
        // Stores the caller's list itself, not a copy.
        this.items = items;
    }

    /**
     * Gets items.
     *
     * @return the items
     */
    public List<Report> getItems() {
        return items;
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public void setItems(List<Report> items) {
        this.items = items;
    }

    /**
     * Each report prints through Report.toString, and a missing list prints as null.
     */
    @Override
    public String toString() {
        return "ReportListResponse {" +
                "items='" + getItems() + "'" +
                '}';
    }
}
