/*
 * Marks an issue row as belonging to the current report. Every constructor forwards unchanged to
 * HealthIssueViewData, so the class adds no state and differs from PreviousHealthIssueViewData
 * only by its type.
 */
package com.ralvadex.dm.lib.features.health.models;

import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;

import org.threeten.bp.ZonedDateTime;

/**
 * Представление issue для текущего отчета.
 */
public class CurrentHealthIssueViewData extends HealthIssueViewData {

    /**
     * Leaves the date null, as the one-argument base constructor does.
     */
    public CurrentHealthIssueViewData(ReportCategoryItemDtc itemDtc) {
        super(itemDtc);
    }

    public CurrentHealthIssueViewData(ReportCategoryItemIndicator itemIndicator) {
        super(itemIndicator);
    }

    public CurrentHealthIssueViewData(ReportCategoryItemDtc itemDtc, ZonedDateTime date) {
        super(itemDtc, date);
    }

    public CurrentHealthIssueViewData(ReportCategoryItemIndicator itemIndicator, ZonedDateTime date) {
        super(itemIndicator, date);
    }

}
