/*
 * Read-only holder that pairs a report category with the id of its report and a timestamp. The
 * fields are set once in the constructor and only read through getters afterwards. It extends
 * ModelAbstract and is Serializable, so it can go wherever either type is expected.
 */
package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class HealthCategoryData extends ModelAbstract implements Serializable {

    private String reportId;

    private ReportCategory reportCategory;

    private ZonedDateTime time;

    public HealthCategoryData(String reportId, ReportCategory reportCategory, ZonedDateTime time) {
        this.reportId = reportId;
        this.reportCategory = reportCategory;
        this.time = time;
    }

    public String getReportId() {
        return reportId;
    }

    public ReportCategory getReportCategory() {
        return reportCategory;
    }

    public ZonedDateTime getTime() {
        return time;
    }
}
