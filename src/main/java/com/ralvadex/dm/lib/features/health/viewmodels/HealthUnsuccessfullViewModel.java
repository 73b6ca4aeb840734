/*
 * Drives a screen that offers to start a new health scan or to open the last report. startScan
 * raises and clears a loading flag around HealthInteractor.startScan. On success it stores a
 * report for the returned sid and opens it through HealthWizard; on failure it logs the error and
 * pushes it to the error stream. init takes the screen arguments to set the requested-manually
 * flag, and all state reaches the view through read-only observables.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthUnsuccessfullViewModel extends BaseViewModel {

    /**
     * As a PublishSubject, it delivers errors only to current subscribers and does not replay them
     * to later ones.
     */
    private final PublishSubject<Throwable> errorSubj = PublishSubject.create();
    /**
     * These BehaviorSubjects start at false and replay their latest value, so a view that
     * subscribes late still sees the current state.
     */
    private final BehaviorSubject<Boolean> isLoadingSubj = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> requestedManuallySubj = BehaviorSubject.createDefault(false);

    private HealthWizard wizard;
    private HealthInteractor interactor;

    @Inject public HealthUnsuccessfullViewModel(
        BaseActivity baseActivity,
        AccessManager accessManager,
        HealthWizard wizard,
        HealthInteractor interactor
    ) {
        super(baseActivity, accessManager);
        this.wizard = wizard;
        this.interactor = interactor;
    }

    public void init(Bundle args) {
        // A null bundle leaves the flag at its default of false, and a missing key also yields
        // false.
        if (args != null) {
            requestedManuallySubj.onNext(args.getBoolean(Screens.HEALTH.REQUESTED_MANUALLY, false));
        }
    }

    public void startScan() {
        // The loading flag turns true on subscribe and false on either outcome, before the success
        // or error handler runs.
        registerDisposable(interactor.startScan(null, SessionSource.USER)
            .doOnSubscribe(disposable -> isLoadingSubj.onNext(true))
            .doOnSuccess(s -> isLoadingSubj.onNext(false))
            .doOnError(throwable -> isLoadingSubj.onNext(false))
            .subscribe(
                this::onStartScanSuccess,
                this::onStartScanError
            ));
    }

    public void openLastReport() {
        wizard.openReport();
    }

    private void onStartScanSuccess(String sid) {
        interactor.setHealthData(HealthData.createReport(sid));
        wizard.openReport();
    }

    private void onStartScanError(Throwable throwable) {
        Timber.e(throwable, "Can't start check health");
        errorSubj.onNext(throwable);
    }

    public Observable<Throwable> getErrorSubj() {
        return errorSubj.hide();
    }

    public Observable<Boolean> isLoading() {
        return isLoadingSubj.hide();
    }

    public Observable<Boolean> isRequestedManually() {
        return requestedManuallySubj.hide();
    }
}
