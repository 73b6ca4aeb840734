/*
 * Turns health-flow decisions into router calls. Each method builds a ScreenStruct through
 * Screens.HEALTH, then either replaces the current screen or navigates forward to drill-down
 * screens such as history, dealers and trouble codes. The injected interactor holds the HealthData
 * set here, so start and openRequestPush store their data before they route.
 */
package com.ralvadex.dm.lib.features.health.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;

import javax.inject.Inject;

public class HealthWizard {

    @Inject
    HealthInteractor interactor;

    private final MainRouter router;

    @Inject
    public HealthWizard(MainRouter router) {

        this.router = router;

    }

    /**
     * Request data opens the scan screen and ignores isError. Other data opens the report if it is
     * actual, or the first-start screen if not. When isError is true, the error screen then
     * replaces that screen with REQUESTED_MANUALLY=false.
     */
    public void start(HealthData data, boolean isError) {

        interactor.setHealthData(data);

        if (data.isRequest()) {

            openWithStartScan();

        } else {

            if (data.isActual()) {

                openReport();

            } else {

                openFirstStart();

            }

            if (isError) {

                openRequestError(false);

            }

        }

    }

    /**
     * The payload must carry a SessionSource under REQUEST_SOURCE and a String under REQUEST_ID. A
     * missing entry becomes null and is passed into HealthData.createRequest as null.
     */
    public void openRequestPush(Bundle payload) {

        SessionSource requestSource = (SessionSource) payload.getSerializable(Screens.HEALTH.REQUEST_SOURCE);

        String requestId = payload.getString(Screens.HEALTH.REQUEST_ID);

        interactor.setHealthData(HealthData.createRequest(requestId, requestSource));

        router.replaceScreen(Screens.HEALTH.openPush());

    }

    public void openFirstStart() {

        router.replaceScreen(Screens.HEALTH.openFirstStart());

    }

    public void openWithStartScan() {

        router.replaceScreen(Screens.HEALTH.createWithStartScan());

    }

    public void openReport() {

        router.replaceScreen(Screens.HEALTH.createReport(false));

    }

    public void openHistoryReport() {

        // navigateTo keeps the previous screen below this one, and the true flag marks the report
        // as opened from history.
        router.navigateTo(Screens.HEALTH.createReport(true));

    }

    public void openRequestError(boolean isByUser) {

        // isByUser fills REQUESTED_MANUALLY on the error screen's Bundle.
        router.replaceScreen(Screens.HEALTH.createRequestError(isByUser));

    }

    public void openHistory() {

        router.navigateTo(Screens.HEALTH.createHistory());

    }

    public void openHelp() {

        router.navigateTo(Screens.HEALTH.createHelp());

    }

    public void openDealers() {

        router.navigateTo(Screens.HEALTH.createDealer());

    }

    public void openCalendar() {

        router.navigateTo(Screens.HEALTH.createChoosePeriod());

    }

    public void exit() {

        router.exit();

    }

    public void openTroubleCodes(Report report) {

        router.navigateTo(Screens.HEALTH.createDiagnosticTroubleCodes(report));

    }

}
