/*
 * Flattens either a DTC item or an indicator item of a report category into one row model with a
 * title, subtitle, severity and optional date. Both source types map onto the same fields: a DTC
 * supplies its code as the subtitle, and an indicator supplies its indicator value. The
 * one-argument constructors delegate with a null date. All fields remain settable after
 * construction.
 */
package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;
import com.melvitec.sdk.model.Severity;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import org.threeten.bp.ZonedDateTime;

/**
 * Представление issue.
 */
public class HealthIssueViewData extends ModelAbstract {

    private ZonedDateTime date;

    private String title;

    private String subTitle;

    private Severity severity;

    public HealthIssueViewData(ReportCategoryItemDtc itemDtc) {
        this(itemDtc, null);
    }

    public HealthIssueViewData(ReportCategoryItemIndicator itemIndicator) {
        this(itemIndicator, null);
    }

    /**
     * The item must be non-null, because its getters are called directly and a null item throws
     * NullPointerException.
     */
    public HealthIssueViewData(ReportCategoryItemDtc itemDtc, ZonedDateTime date) {
        this.date = date;

        this.title = itemDtc.getTitle();
        this.subTitle = itemDtc.getDtc();
        this.severity = itemDtc.getSeverity();
    }

    public HealthIssueViewData(ReportCategoryItemIndicator itemIndicator, ZonedDateTime date) {
        this.date = date;

        this.title = itemIndicator.getTitle();
        this.subTitle = itemIndicator.getIndicatorValue();
        this.severity = itemIndicator.getSeverity();
    }

    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }
}
