/*
 * Backs the health-check loading step. It asks the interactor for the vehicle access type and for
 * a report, and turns the outcome into HealthData that is stored in the interactor before
 * observers receive it. A missing report is not treated as an error; it becomes the first-start
 * HealthData, while other failures pass through. setPreviousRequestHasError only forwards an error
 * flag to the interactor.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class HealthLoadingViewModel extends BaseViewModel {

    private final HealthInteractor interactor;

    @Inject
    public HealthLoadingViewModel(BaseActivity activity, AccessManager accessManager, HealthInteractor interactor) {
        super(activity, accessManager);
        this.interactor = interactor;
    }

    public Single<VehicleAccessType> getAccessType() {
        return interactor.getAccessType();
    }

    public Single<HealthData> getHealthData() {
        // Order matters. onErrorResumeNext comes after map, so only a NotFoundException is turned
        // into first-start data. doOnSuccess comes next, so both the report case and the
        // first-start case are saved in the interactor. observeOn is last, so saving happens on
        // the upstream thread and only the subscriber runs on the main thread.
        return interactor.getReport(null)
                         .map(report -> HealthData.createReport(report.getReportId()))
                         .onErrorResumeNext(throwable -> {
                             if (throwable instanceof NotFoundException)
                                 return Single.just(HealthData.createFirstStartError());
                             else
                                 return Single.error(throwable);
                         })
                         .doOnSuccess(interactor::setHealthData)
                         .observeOn(AndroidSchedulers.mainThread());
    }

    public void setPreviousRequestHasError(boolean hasError) {
        interactor.setHasError(hasError);
    }
}
