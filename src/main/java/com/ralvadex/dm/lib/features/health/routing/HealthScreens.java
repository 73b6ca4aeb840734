/*
 * Holds the health feature's screen keys and the Bundle keys for their arguments. It builds
 * ScreenStruct values that pair a key with an optional Bundle. HealthWizard reaches it through
 * Screens.HEALTH to build structs for the router, and HealthNavigator compares incoming keys
 * against the same constants. The keys are instance fields, not statics, so they are read through
 * an instance.
 */
package com.ralvadex.dm.lib.features.health.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class HealthScreens {

    /**
     * Neither HealthNavigator nor HealthRequestNavigator registers KEY_HEALTH_CHECK or
     * KEY_HEALTH_REQUEST.
     */
    public final String KEY_HEALTH_CHECK            = "KEY_HEALTH_CHECK";

    public final String KEY_HEALTH_REPORT           = "KEY_HEALTH_REPORT";

    public final String KEY_HEALTH_FIRST_START      = "KEY_HEALTH_FIRST_START";

    public final String KEY_HEALTH_HISTORY          = "KEY_HEALTH_HISTORY";

    /**
     * The value differs from the field name: KEY_HEALTH_CHOOSE_PERIOD holds "KEY_CHOOSE_PERIOD".
     * Code that compares against it must use this field, not a literal built from the name.
     */
    public final String KEY_HEALTH_CHOOSE_PERIOD    = "KEY_CHOOSE_PERIOD";

    public final String KEY_HEALTH_UNSUCCESSFULL    = "KEY_HEALTH_UNSUCCESSFULL";

    public final String KEY_HEALTH_REQUEST          = "KEY_HEALTH_REQUEST";

    public final String KEY_HEALTH_REQUEST_SCAN     = "KEY_HEALTH_REQUEST_SCAN";

    /**
     * HealthNavigator.createFragment catches this key and KEY_HEALTH_DEALER_TODO, shows a message
     * for each and returns no fragment.
     */
    public final String KEY_HEALTH_HELP             = "KEY_HEALTH_HELP";

    public final String KEY_HEALTH_DEALER           = "KEY_HEALTH_DEALER";

    public final String KEY_HEALTH_DEALER_TODO      = "KEY_HEALTH_DEALER_TODO";

    public final String KEY_DIAGNOSTIC_TROUBLE_CODES      = "KEY_DIAGNOSTIC_TROUBLE_CODES";


    /**
     * These name Bundle entries, and each reader must use the same key and a matching getter. For
     * example, HealthWizard.openRequestPush reads REQUEST_SOURCE with getSerializable and
     * REQUEST_ID with getString.
     */
    public final String REPORT_ID                   = "REPORT_ID";

    public final String REQUEST_ID                  = "REQUEST_ID";

    public final String IS_FIRST_START              = "IS_FIRST_START";

    public final String REPORT_DATE                 = "REPORT_DATE";

    public final String REQUEST_SOURCE              = "REQUEST_SOURCE";

    public final String DIAGNOSTICS_ERROR           = "DIAGNOSTICS_ERROR";

    public final String DEALER_SHORT                = "DEALER_SHORT";

    public final String REPORT_CATEGORY             = "REPORT_CATEGORY";

    public final String REPORT                      = "REPORT";

    public final String IS_HISTORY                  = "IS_HISTORY";

    public final String REQUESTED_MANUALLY          = "REQUESTED_MANUALLY";

    public HealthScreens() {
    }

    /**
     * Same screen as createHealthCheck, but with IS_FIRST_START set to true.
     */
    public ScreenStruct createHealthCheckFirstStart() {

        Bundle bundle = new Bundle();

        bundle.putBoolean(IS_FIRST_START, true);

        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);

    }

    public ScreenStruct createHealthCheck() {

        return new ScreenStruct(KEY_HEALTH_CHECK);

    }

    /**
     * Puts both the report id and DIAGNOSTICS_ERROR=true in one Bundle, so the screen gets the id
     * and the error flag together.
     */
    public ScreenStruct createHealthCheckWithError(String reportId) {

        Bundle bundle = new Bundle();

        bundle.putString(REPORT_ID, reportId);
        bundle.putBoolean(DIAGNOSTICS_ERROR, true);

        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);

    }

    public ScreenStruct createHealthCheck(String reportId) {

        Bundle bundle = new Bundle();

        bundle.putString(REPORT_ID, reportId);

        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);

    }

    /**
     * Stores the same two entries as createRequest, but under KEY_HEALTH_CHECK, and takes the
     * arguments in the opposite order.
     */
    public ScreenStruct createHealthCheck(String requestId, SessionSource requestSource) {

        Bundle bundle = new Bundle();

        bundle.putString(REQUEST_ID, requestId);

        bundle.putSerializable(REQUEST_SOURCE, requestSource);

        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);

    }

    public ScreenStruct createRequest(SessionSource requestSource, String requestId) {

        Bundle bundle = new Bundle();

        bundle.putSerializable(REQUEST_SOURCE, requestSource);

        // The id is a String but is stored with putSerializable; the overload above uses putString
        // for the same key.
        bundle.putSerializable(REQUEST_ID, requestId);

        return new ScreenStruct(KEY_HEALTH_REQUEST, bundle);

    }

    /**
     * Carries no Bundle. HealthWizard stores the request in the interactor before routing here.
     */
    public ScreenStruct openPush() {

        return new ScreenStruct(KEY_HEALTH_REQUEST_SCAN);

    }

    public ScreenStruct openFirstStart() {

        return new ScreenStruct(KEY_HEALTH_FIRST_START);

    }

    public ScreenStruct createHistory() {

        return new ScreenStruct(KEY_HEALTH_HISTORY);

    }

    public ScreenStruct createHelp() {

        return new ScreenStruct(KEY_HEALTH_HELP);

    }

    public ScreenStruct createDealer() {

        return new ScreenStruct(KEY_HEALTH_DEALER);

    }

    /**
     * Produces the same struct as createReport(), KEY_HEALTH_REPORT with no Bundle; only the
     * method name differs.
     */
    public ScreenStruct createWithStartScan() {

        return new ScreenStruct(KEY_HEALTH_REPORT);

    }

    public ScreenStruct createReport() {

        return new ScreenStruct(KEY_HEALTH_REPORT);

    }

    /**
     * HealthWizard passes true from openHistoryReport and false from openReport, so the flag tells
     * the report screen which entry path was used.
     */
    public ScreenStruct createReport(boolean isHistory) {

        Bundle bundle = new Bundle();

        bundle.putBoolean(IS_HISTORY, isHistory);

        return new ScreenStruct(KEY_HEALTH_REPORT, bundle);

    }

    /**
     * REQUESTED_MANUALLY holds the caller's flag. HealthWizard.start always passes false.
     */
    public ScreenStruct createRequestError(boolean requestedManually) {

        Bundle bundle = new Bundle();

        bundle.putBoolean(REQUESTED_MANUALLY, requestedManually);

        return new ScreenStruct(KEY_HEALTH_UNSUCCESSFULL, bundle);

    }

    public ScreenStruct createChoosePeriod() {
        return new ScreenStruct(KEY_HEALTH_CHOOSE_PERIOD);
    }

    /**
     * The Report travels as a Serializable entry under REPORT.
     */
    public ScreenStruct createDiagnosticTroubleCodes(Report report) {

        Bundle bundle = new Bundle();

        bundle.putSerializable(REPORT, report);

        return new ScreenStruct(KEY_DIAGNOSTIC_TROUBLE_CODES, bundle);

    }

}
