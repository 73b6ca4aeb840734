/*
 * Backs the screen shown before any health report exists. startScan asks the interactor for a user
 * scan and tracks it in isLoading. On success, it stores the returned report id as the
 * interactor's HealthData and routes to the report screen. Scan failures are logged and pushed to
 * getError.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthWaitingFirstScanViewModel extends BaseViewModel {

    /**
     * A PublishSubject, so errors emitted while no one is subscribed are not replayed.
     */
    private final PublishSubject<Throwable> errorSubj = PublishSubject.create();
    /**
     * Starts false and replays its latest value to each new subscriber.
     */
    private final BehaviorSubject<Boolean> isLoading = BehaviorSubject.createDefault(false);

    private HealthWizard wizard;
    private HealthInteractor interactor;
    private Analytics analytics;

    @Inject
    public HealthWaitingFirstScanViewModel(BaseActivity activity, AccessManager accessManager,
                                           HealthWizard wizard, HealthInteractor interactor, Analytics analytics) {
        super(activity, accessManager);
        this.wizard = wizard;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    public void startScan() {
        analytics.log(R.string.HealthCheck_Main_ScanButtonPushed);
        // Loading turns on at subscribe and off on success or error. A null request id with USER
        // source matches the call HealthViewModel.startScan() makes.
        registerDisposable(interactor.startScan(null, SessionSource.USER)
                .doOnSubscribe(disposable -> isLoading.onNext(true))
                .doOnError(error -> isLoading.onNext(false))
                .doOnSuccess(report -> isLoading.onNext(false))
                .subscribe(
                        this::onStartScanSuccess,
                        this::onStartScanError
                ));
    }

    private void onStartScanSuccess(final String report) {
        // The health data is set before navigating because HealthViewModel picks its report from
        // getHealthData() when it is built.
        interactor.setHealthData(HealthData.createReport(report));
        wizard.openReport();
    }

    private void onStartScanError(final Throwable error) {
        Timber.e(error, "Can't start check health");
        errorSubj.onNext(error);
    }

    public Single<VehicleAccessType> getAccessType() {
        return interactor.getAccessType();
    }

    public Observable<Throwable> getError() {
        return errorSubj.hide();
    }

    public Observable<Boolean> isLoading() {
        return isLoading.hide();
    }
}
