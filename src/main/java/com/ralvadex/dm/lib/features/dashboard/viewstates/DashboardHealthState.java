/*
 * Wraps the latest health report for the dashboard card and maps it through ReportExt to an icon,
 * title, subtitle and target screen. Each getter call copies the report summary into a new Report.
 * With no report the helpers receive null, so the fallback resources passed with them apply.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.LastReportInfo;
import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

public class DashboardHealthState extends DashboardViewState {

    private final LastReportInfo mReport;
    private final boolean isAvailable;

    public DashboardHealthState(Context context, LastReportInfo lastReportInfo, boolean main) {
        super(context);
        mReport = lastReportInfo;

        isLoading = false;
        // Availability comes only from the main flag passed in; the loading constructor sets it
        // false.
        isAvailable = main;
    }

    public DashboardHealthState(Context context) {
        super(context);
        mReport = null;

        isLoading = true;
        isAvailable = false;
    }

    @Override
    public ScreenStruct getDetailScreen() {

            // While loading there is no target. Without a report the first-start health check
            // opens; otherwise the check for that report's id opens.
            return isLoading ? null
                    : mReport == null ?
                    Screens.HEALTH.createHealthCheckFirstStart()
                    : Screens.HEALTH.createHealthCheck(mReport.getReportId());

    }

    public int getIcon() {
        return ReportExt.getStatusIconResSmall(convertToReport(), R.color.transparent);
    }

    public String getTitle() {
        int desc = ReportExt.getStatusDescriptionRes(convertToReport(), R.string.empty);
        // A resource id of -1 yields an empty title instead of a string lookup.
        return desc == -1 ? "" : context.getString(desc);
    }

    public String getSubtitle() {
        return ReportExt.getStatusDetail(convertToReport(), context);
    }

    /**
     * Copies only the id, state, severity and timestamp, which is all the ReportExt calls here
     * receive.
     */
    private Report convertToReport() {
        if (mReport != null) {
            Report report = new Report();
            report.setReportId(mReport.getReportId());
            report.setState(mReport.getState());
            report.setSeverity(mReport.getSeverity());
            report.setTimestamp(mReport.getTimestamp());
            return report;
        }
        return null;
    }


    public boolean isAvailable() {
        return isAvailable;
    }

}
