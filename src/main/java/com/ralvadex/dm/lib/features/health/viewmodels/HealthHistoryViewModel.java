/*
 * Loads the vehicle's health report history, optionally limited to a date period, and exposes it
 * as an observable list plus a data state. The period comes from setFilter or resetFilter, or from
 * the interactor's history-period stream, which the constructor routes into setFilter; each filter
 * change reloads. loadData picks either the unbounded query or the period query, delivers the
 * results on the main thread and tells filterSubj whether a filter is active. openReport stores
 * the chosen report as previous-report health data in the interactor before the wizard navigates.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthHistoryViewModel extends BaseViewModel {

    private HealthInteractor interactor;
    private HealthWizard healthWizard;
    /**
     * Receives true after a load that used a period and false otherwise. It replays the latest
     * value to new subscribers, so a view that attaches late still sees the filter status.
     */
    private BehaviorSubject<Boolean> filterSubj = BehaviorSubject.create();

    private ObservableList<Report> list;
    /**
     * Null means no filter. Otherwise first is the start, which may itself be null, and second is
     * the end, already pushed to the last second of its day when a start exists.
     */
    private Pair<ZonedDateTime, ZonedDateTime> mPeriod;

    @Inject
    public HealthHistoryViewModel(BaseActivity activity,
                                  AccessManager accessManager,
                                  HealthWizard healthWizard,
                                  HealthInteractor interactor) {
        super(activity, accessManager);
        this.healthWizard = healthWizard;
        this.interactor = interactor;
        this.list = new ObservableList<>();

        // Every period the interactor emits goes through onPeriodPicked and setFilter, so each one
        // triggers a fresh loadData.
        registerDisposable(interactor.getHistoryPeriodSubject()
                .subscribe(this::onPeriodPicked));
    }

    public void loadData() {
        dataState.set(DataState.LOADING);
        // The two-argument query receives both bounds as stored, so a period whose start is null
        // still takes this branch.
        Single<List<Report>> reportRxStream = mPeriod == null
                ? interactor.getReports()
                : interactor.getReports(mPeriod.first, mPeriod.second);

        // Results are moved to the main thread before showData or onError touch the list and the
        // data state.
        registerDisposable(reportRxStream
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(this::showData, this::onError));

        // Sent as soon as the request starts, not when it completes. It reflects whether mPeriod
        // is set at this moment.
        filterSubj.onNext(mPeriod != null);
    }

    private void showData(List<Report> reports) {
        // An empty result sets EMPTY, but the list is still replaced, so rows from an earlier load
        // are cleared.
        dataState.set(reports.isEmpty() ? DataState.EMPTY : DataState.READY);
        list.set(reports);
    }


    private void onError(Throwable throwable) {
        Timber.e(throwable, "Can't load reports history");
        dataState.set(DataState.fromThrowable(throwable));
    }

    public Pair<ZonedDateTime, ZonedDateTime> getFilter() {
        return mPeriod;
    }

    public void resetFilter() {
        setFilter(null, null);
    }

    /**
     * If both dates are null, the filter is cleared. A missing end copies the start, so one day is
     * selected. When a start exists, the end is pushed to the last second of its day: start and
     * end both at day D 00:00:00 become D 00:00:00 to D 23:59:59. If only the end is given, the
     * start stays null and the end is not extended.
     */
    public void setFilter(ZonedDateTime from, ZonedDateTime till) {
        if (from == null && till == null) {
            mPeriod = null;
        } else {
            till = till == null ? from : till;
            // extend the end of the period to the last second of its day
            if (from != null && till != null) {
                till = till.plusDays(1).minusSeconds(1);
            }
            mPeriod = Pair.create(from, till);
        }
        loadData();
    }


    public void openReport(Report report) {
        // The report id and the date part of its timestamp are stored in the interactor first;
        // only then does the wizard open the history report.
        interactor.setHealthData(
                HealthData.createPreviousReport(report.getReportId(), report.getTimestamp().toLocalDate()));
        healthWizard.openHistoryReport();
    }

    public void onClickFilter() {
        healthWizard.openCalendar();
    }

    private void onPeriodPicked(Period period) {
        // Each picked date becomes midnight in the device's default zone. setFilter then extends
        // the end to 23:59:59 of that day.
        ZonedDateTime from = period.first == null ? null : period.first.atStartOfDay(ZoneId.systemDefault());
        ZonedDateTime to = period.second == null ? null : period.second.atStartOfDay(ZoneId.systemDefault());
        setFilter(from, to);
    }

    /* Getters */

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public BehaviorSubject<Boolean> getFilterSubj() {
        return filterSubj;
    }

    public ObservableList<Report> getList() {
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
