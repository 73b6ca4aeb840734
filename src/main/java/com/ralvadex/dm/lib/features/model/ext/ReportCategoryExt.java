/*
 * Maps a report category's severity to one of four status drawables, returning 0 when there is no
 * category or no matching severity.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.DrawableRes;

import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.R;

public final class ReportCategoryExt {
    /**
     * Private constructor: the class only holds static helpers.
     */
    private ReportCategoryExt() {
    }

    @DrawableRes
    public static int getCategoryServerityIcon(ReportCategory category) {
        // 0 is not a valid resource id, so callers must check for it before loading a drawable.
        int result = 0;

        if (category == null) return result;

        // A null severity throws NullPointerException from the enum switch, so only the category
        // itself may be null.
        switch (category.getSeverity()) {
            case OK:
                result = R.drawable.ic_24_health_category_status_success;
                break;
            case UNKNOWN:
                result = R.drawable.ic_24_health_category_status_soft;
                break;
            case ERROR:
                result = R.drawable.ic_24_health_category_status_alert;
                break;
            case WARNING:
                result = R.drawable.ic_24_health_category_status_warning;
                break;

        }

        return result;
    }
}
