/*
 * Marks an issue row as belonging to a previous report. Every constructor forwards unchanged to
 * HealthIssueViewData, so the class adds no state and differs from CurrentHealthIssueViewData only
 * by its type.
 */
package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;

import org.threeten.bp.ZonedDateTime;

/**
 * Представление issue для прошлого отчета.
 */
public class PreviousHealthIssueViewData extends HealthIssueViewData {

    /**
     * Leaves the date null through the one-argument base constructor.
     */
    public PreviousHealthIssueViewData(ReportCategoryItemDtc itemDtc) {
        super(itemDtc);
    }

    public PreviousHealthIssueViewData(ReportCategoryItemIndicator itemIndicator) {
        super(itemIndicator);
    }

    public PreviousHealthIssueViewData(ReportCategoryItemDtc itemDtc, ZonedDateTime date) {
        super(itemDtc, date);
    }

    public PreviousHealthIssueViewData(ReportCategoryItemIndicator itemIndicator, ZonedDateTime date) {
        super(itemIndicator, date);
    }
}
