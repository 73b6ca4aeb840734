/*
 * Null-tolerant getters for an indicator's title and value: each returns the stored string, or an
 * empty string when the indicator or the field is null, so callers never receive null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.ReportCategoryItemIndicator;

public class ReportCategoryItemIndicatorExt {
    public static String getTitle(ReportCategoryItemIndicator item) {
        if (item == null || item.getTitle() == null)
            return "";

        return item.getTitle();
    }

    public static String getIndicatorValue(ReportCategoryItemIndicator item) {
        if (item == null || item.getIndicatorValue() == null)
            return "";

        return item.getIndicatorValue();
    }
}
