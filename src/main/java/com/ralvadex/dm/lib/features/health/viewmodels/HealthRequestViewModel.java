/*
 * Handles the health-check reminder prompt. On confirm it logs an analytics event and replaces the
 * current screen with a health check built from the request id and source of the HealthData that
 * the interactor holds. On cancel it only logs an event and does not navigate.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;

import javax.inject.Inject;

public class HealthRequestViewModel extends BaseViewModel {

    private MainRouter router;
    private HealthInteractor interactor;
    private Analytics analytics;

    @Inject
    public HealthRequestViewModel(BaseActivity activity,
                                  AccessManager accessManager,
                                  MainRouter router,
                                  HealthInteractor interactor,
                                  Analytics analytics) {
        super(activity, accessManager);
        this.router = router;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    public void onConfirm() {
        analytics.log(R.string.HealthCheck_Reminder_StartDiagnosticsButtonPushed);
        // Reads HealthData at the moment of the tap, so the request id and source come from
        // whatever was last stored through the interactor's setHealthData.
        HealthData healthData = interactor.getHealthData();
        // replaceScreen swaps the reminder for the health check instead of stacking the check on
        // top of it.
        router.replaceScreen(Screens.HEALTH.createHealthCheck(healthData.getRequestID(), healthData.getSource()));
    }

    public void onCancel() {
        analytics.log(R.string.HealthCheck_Reminder_LaterButtonPushed);
    }
}
