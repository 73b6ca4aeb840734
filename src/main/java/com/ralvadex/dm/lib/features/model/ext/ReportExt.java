/*
 * Derives UI values from a health Report: small and large status icons, a status title and detail
 * line, carousel entries for error indicators, and flags for service contact and trouble codes.
 * The icon and title methods share one decision shape. A null report gets a fixed resource.
 * PROCESSING gets the processing resource, COMPLETE picks by severity, and any other state returns
 * the caller's defRes. The two availability checks rule out a null report and a PROCESSING state
 * before looking at severity.
 */
package com.ralvadex.dm.lib.features.model.ext;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportCategory;
import com.melvitec.sdk.model.ReportCategoryItemIndicator;
import com.melvitec.sdk.model.ReportState;
import com.melvitec.sdk.model.Severity;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.widget.vhc.CarouselItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportExt {
    @DrawableRes
    public static int getStatusIconResSmall(Report report, @DrawableRes int defRes) {
        // A missing report shows the empty-state icon rather than defRes.
        if (report == null) return R.drawable.ic_44_health_status_empty;

        // The default label comes first but matching is by case, so every state other than
        // PROCESSING and COMPLETE returns defRes; a null state throws NullPointerException from
        // the switch.
        switch (report.getState()) {
            default:
                return defRes;
            case PROCESSING:
                return R.drawable.ic_44_health_status_processing;
            case COMPLETE:
                // For a finished report the severity decides, e.g. COMPLETE with WARNING gives the
                // warning icon; an unlisted severity falls back to the processing icon.
                switch (report.getSeverity()) {
                    case ERROR:
                        return R.drawable.ic_44_health_status_alert;
                    case WARNING:
                        return R.drawable.ic_44_health_status_warning;
                    case UNKNOWN:
                        return R.drawable.ic_44_health_status_soft;
                    case OK:
                        return R.drawable.ic_44_health_status_success;
                    default:
                        return R.drawable.ic_44_health_status_processing;
                }
        }
    }

    @DrawableRes
    public static int getStatusIconResBig(Report report, @DrawableRes int defRes) {
        // Mirrors getStatusIconResSmall case for case with the larger drawables, so a change to
        // one decision table needs the same change here.
        if (report == null) return R.drawable.ic_88_health_status_empty;

        switch (report.getState()) {
            default:
                return defRes;
            case PROCESSING:
                return R.drawable.ic_88_health_status_processing;
            case COMPLETE:
                switch (report.getSeverity()) {
                    case ERROR:
                        return R.drawable.ic_88_health_status_alert;
                    case WARNING:
                        return R.drawable.ic_88_health_status_warning;
                    case UNKNOWN:
                        return R.drawable.ic_88_health_status_soft;
                    case OK:
                        return R.drawable.ic_88_health_status_success;
                    default:
                        return R.drawable.ic_88_health_status_processing;
                }
        }
    }

    @StringRes
    public static int getStatusDescriptionRes(Report report, @StringRes int defRes) {
        // A null report shows the report title instead of a status, unlike the icon methods, which
        // use an empty-state icon.
        if (report == null) return R.string.title_health_report;
        switch (report.getState()) {
            default:
                return defRes;
            case PROCESSING:
                return R.string.health_status_processing;
            case COMPLETE:
                switch (report.getSeverity()) {
                    case ERROR:
                        return R.string.health_status_bad;
                    case WARNING:
                        return R.string.health_status_warn;
                    case UNKNOWN:
                        return R.string.health_status_unknown;
                    case OK:
                        return R.string.health_status_good;
                    default:
                        return R.string.health_status_processing;
                }
        }
    }

    @NonNull
    public static String getStatusDetail(Report report, Context context) {
        // A null report gets the generic status text; context must be non-null on every path that
        // calls getString.
        if (report == null)
            return context.getString(R.string.health_check_status);

        switch (report.getState()) {
            default:
                // States other than PROCESSING and COMPLETE give an empty string, keeping the
                // NonNull promise.
                return "";
            case PROCESSING:
                return context.getString(R.string.health_check_message_processing);
            case COMPLETE:
                // A complete report shows its timestamp as formatted by
                // DateFormatUtils.getDateTimeWithoutYear.
                return DateFormatUtils.getDateTimeWithoutYear(report.getTimestamp());
        }
    }

    public static List<CarouselItem> getIndicatorsErrorStatuses(Report report) {
        if (report == null)
            return Collections.emptyList();

        // Walks categories and their indicators in order, adding one CarouselItem per ERROR
        // indicator with the category title, the indicator title or an empty string, and the icon
        // link; other severities are left out. getCategories must return a non-null list.
        List<CarouselItem> items = new ArrayList<>();
        for (ReportCategory category : report.getCategories()) {
            // Categories without an indicator list are skipped so the inner loop never iterates
            // null.
            if (category.getIndicators() == null)
                continue;
            for (ReportCategoryItemIndicator indicator : category.getIndicators()) {
                if (indicator.getSeverity() == Severity.ERROR)
                    items.add(new CarouselItem(category.getTitle(), indicator.getTitle() != null ? indicator.getTitle() : "", indicator.getIconLink()));
            }
        }
        return items;
    }

    public static boolean isContactServiceAvailable(Report report) {
        // True only for a non-null report that is not processing and whose severity is neither OK
        // nor UNKNOWN, so WARNING and ERROR reports qualify.
        return report != null && report.getState() != ReportState.PROCESSING &&
        report.getSeverity() != Severity.OK && report.getSeverity() != Severity.UNKNOWN;
    }

    public static boolean isTroubleCodesAvailable(Report report) {
        // Looser than the contact check: OK also qualifies, so only null reports, processing
        // reports and UNKNOWN severity are excluded.
        return report != null && report.getState() != ReportState.PROCESSING &&
        report.getSeverity() != Severity.UNKNOWN;
    }

    public static boolean hasTroubleCodes(Report report) {
        if (report == null) {
            return false;
        }
        for (ReportCategory category : report.getCategories()) {
            // A category counts only when it has a non-null indicator list and a non-empty getDtcs
            // list; the first match ends the scan, and the report state is not consulted.
            if (category.getIndicators() != null && category.getDtcs() != null && !category.getDtcs().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
