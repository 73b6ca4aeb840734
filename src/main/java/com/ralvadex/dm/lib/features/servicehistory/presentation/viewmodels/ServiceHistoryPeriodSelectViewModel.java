/*
 * A view model for the service history period filter, built on the shared period picker. On
 * construction it reads the saved filter once and seeds the picker with that filter's start and
 * end dates. On apply it stores the chosen range through the interactor and then leaves the
 * screen. The range it offers runs from twenty years before today up to today.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;

import io.reactivex.CompletableSource;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class ServiceHistoryPeriodSelectViewModel extends BasePeriodSelectViewModel {

    /**
     * Width of the selectable range in years: getStartDate returns today minus twenty years and
     * getEndDate returns today.
     */
    private static final int START_YEAR_DELTA = 20;

    private final MainRouter router;
    private final ServiceHistoryInteractor serviceHistoryInteractor;

    @Inject
    public ServiceHistoryPeriodSelectViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                               MainRouter mainRouter, ServiceHistoryInteractor serviceHistoryInteractor) {
        super(baseActivity, accessManager, mainRouter);
        router = mainRouter;
        this.serviceHistoryInteractor = serviceHistoryInteractor;

        // firstOrError takes only the filter that is current at construction. Later filter
        // emissions do not call init again, so the picker keeps the dates it was seeded with.
        registerDisposable(serviceHistoryInteractor.observeServiceHistoryFilter()
                .firstOrError()
                .subscribe(serviceHistoryFilter -> init(serviceHistoryFilter.startDate,
                        serviceHistoryFilter.endDate)));
    }

    @Override
    public void filterPeriodApply() {
        // Because of andThen, router.exit runs only after the save completes, so the screen is
        // never left before the new filter is stored. If the save fails, the exit step is skipped.
        registerDisposable(serviceHistoryInteractor.saveServiceHistoryFilter(
                new ServiceHistoryFilter(getDateFrom(), getDateTill()))
                .andThen((CompletableSource) observer -> router.exit())
                .subscribe());
    }

    @Override
    public LocalDate getStartDate() {
        return LocalDate.now().minusYears(START_YEAR_DELTA);
    }

    @Override
    public PeriodDirection getPeriodDirection() {
        return PeriodDirection.FROM_END_TO_START;
    }

    @Override
    public LocalDate getEndDate() {
        return LocalDate.now();
    }

}
