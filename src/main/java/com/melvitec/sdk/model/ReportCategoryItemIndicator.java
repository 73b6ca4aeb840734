/*
 * One indicator row with a title, an icon link, a value kept as a string and its own severity, all
 * read-only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportCategoryItemIndicator implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("iconLink")
    private String iconLink;

    /**
     * Kept as text, so a caller that needs a numeric reading must parse it.
     */
    @SerializedName("indicatorValue")
    private String indicatorValue;

    @SerializedName("severity")
    private Severity severity;

    public String getTitle() {
        return title;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getIndicatorValue() {
        return indicatorValue;
    }

    public Severity getSeverity() {
        return severity;
    }
}
