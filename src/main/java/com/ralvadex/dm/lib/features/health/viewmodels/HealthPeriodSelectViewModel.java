/*
 * Adapts the shared period picker to the health history. The selectable range runs from the date
 * the current user's vehicle was created up to today, walked from end to start. The constructor
 * subscribes to the interactor's history period, so the picker is initialised with each period
 * emitted. filterPeriodApply writes the chosen dates back to the same interactor before the base
 * class applies its own step.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class HealthPeriodSelectViewModel extends BasePeriodSelectViewModel {
    private final HealthInteractor interactor;

    @Inject
    public HealthPeriodSelectViewModel(BaseActivity activity,
                                       AccessManager accessManager,
                                       MainRouter router,
                                       HealthInteractor interactor) {
        super(activity, accessManager, router);
        this.interactor = interactor;

        registerDisposable(interactor.getHistoryPeriodSubject()
                           .subscribe(p -> init(p.first, p.second)));
    }

    @Override
    public void filterPeriodApply() {
        // The interactor is updated first, so the new period is already stored when the base
        // class's apply step runs.
        interactor.setHistoryPeriod(getDateFrom(), getDateTill());
        super.filterPeriodApply();
    }

    @Override
    public LocalDate getStartDate() {
        // Takes only the date part of the vehicle creation timestamp, dropping its time and zone.
        return interactor.getCurrentUserVehicleCreatedDate().toLocalDate();
    }

    @Override
    public LocalDate getEndDate() {
        // Uses the device clock and default zone, so the end of the range moves with the current
        // day.
        return LocalDate.now();
    }

    @Override
    public PeriodDirection getPeriodDirection() {
        return PeriodDirection.FROM_END_TO_START;
    }
}
