/*
 * Maps a reporting period to the label for emailed trip reports; NEVER's label serves both NEVER
 * and any other constant.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.StringRes;

import com.melvitec.sdk.model.ReportingPeriod;
import com.ralvadex.dm.lib.R;

public class ReportingPeriodExt {

    @StringRes
    public static int getStringResId(ReportingPeriod period) {
        // A null period throws NullPointerException from the switch; only a non-null constant
        // outside the three listed reaches the default.
        switch (period) {
            case NEVER:
                 return R.string.settings_email_trip_report_never;
            case WEEKLY:
                 return R.string.settings_email_trip_report_weekly;
            case MONTHLY:
                return R.string.settings_email_trip_report_monthly;
            default:
                return R.string.settings_email_trip_report_never;
        }
    }

}
