/*
 * Drives a date-range picker for the history feed on top of BasePeriodSelectViewModel. The
 * constructor listens to the interactor's filter-edit stream and passes each filter's from and
 * till dates to init, so the picker opens on the range already in use. The selectable window runs
 * from the vehicle's creation date to today, in the end-to-start direction. Applying logs an
 * analytics event, hands the picked range to the interactor and leaves the screen through the
 * router. getFilterPeriodString maps the base class's filter subject to the button label.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * View model used in the History period select screen.
 *
 * Handles the date interval selection and the filter range set.
 */
public class HistoryPeriodSelectViewModel extends BasePeriodSelectViewModel {

    private final HistoryInteractor interactor;

    private final MainRouter router;

    private final Analytics analytics;

    @Inject
    HistoryPeriodSelectViewModel(BaseActivity activity,
                                 AccessManager accessManager,
                                 HistoryInteractor interactor,
                                 MainRouter router,
                                 Analytics analytics) {
        super(activity, accessManager, router);
        this.interactor = interactor;
        this.router = router;
        this.analytics = analytics;

        // Registering the subscription ties it to the view model's lifetime. Each filter-edit
        // emission re-seeds the base selection with that filter's dates.
        registerDisposable(interactor.getFilterEditSubject()
                .subscribe(historyFilter -> init(historyFilter.getDateFrom(), historyFilter.getDateTill())));
    }

    @Override
    public void filterPeriodApply() {
        analytics.log(R.string.History_Calendar_DateRangePicked);
        // The range is stored in the interactor before router.exit closes the screen.
        interactor.setFilterPeriod(getDateFrom(), getDateTill());
        router.exit();
    }

    @Override
    public LocalDate getStartDate() {
        // The earliest selectable day is the current user's vehicle creation date; toLocalDate
        // drops the time part.
        return interactor.getCurrentUserVehicleCreatedDate().toLocalDate();
    }

    @Override
    public PeriodDirection getPeriodDirection() {
        return PeriodDirection.FROM_END_TO_START;
    }

    @Override
    public LocalDate getEndDate() {
        // The latest selectable day is today in the system default time zone.
        return LocalDate.now();
    }

    /**
     * Gets the button title string to be displayed based on the selected period.
     *
     * @return The string to be used
     */
    public Observable<String> getFilterPeriodString() {
        // Both subscribeOn and observeOn use the main thread, so label mapping and delivery run on
        // the Android UI thread.
        return getFilterSubject()
                .map(this::formatFilterPeriodString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String formatFilterPeriodString(Period period) {
        // The generic apply label is used only when both ends are null. If only one end is set,
        // the value goes to the range formatter.
        if (period.first == null && period.second == null) {
            return getContext().getString(R.string.history_filter_apply);
        }

        return DateFormatUtils.range(getContext(), period.first, period.second);
    }
}
