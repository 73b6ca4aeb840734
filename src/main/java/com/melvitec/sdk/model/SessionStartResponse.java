/*
 * Carries the reportId string read from JSON; with no setter or constructor, only deserialization
 * fills it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SessionStartResponse implements Serializable {
    @SerializedName("reportId")
    private String reportId;

    public String getReportId() {
        return reportId;
    }
}
