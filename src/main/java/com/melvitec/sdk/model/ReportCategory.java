/*
 * Groups a category's title and severity with a list of ReportCategoryItemIndicator entries and a
 * list of ReportCategoryItemDtc entries. Each list is returned as stored.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportCategory implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("severity")
    private Severity severity;

    /**
     * Null, not empty, when the key is missing from the JSON; the same holds for dtcs.
     */
    @SerializedName("indicators")
    private List<ReportCategoryItemIndicator> indicators;

    @SerializedName("dtcs")
    private List<ReportCategoryItemDtc> dtcs;

    public String getTitle() {
        return title;
    }

    public Severity getSeverity() {
        return severity;
    }

    public List<ReportCategoryItemIndicator> getIndicators() {
        return indicators;
    }

    public List<ReportCategoryItemDtc> getDtcs() {
        return dtcs;
    }
}
