/*
 * Drives the health-check report screen. When built, it either starts a scan or loads a stored
 * report, chosen from the interactor's HealthData, and exposes the result through Rx subjects and
 * an ObservableList of rows. Every successful load or refresh ends in showReport, which pushes the
 * date, state and contact flags, rebuilds the list, and starts or stops a 3-second poll depending
 * on whether the report is PROCESSING. Failures fall back to the last COMPLETE report through
 * loadLastCompleteReport, and onStop ends the poll.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.os.Bundle;
import android.util.Pair;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.ReportState;
import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.vehicle.exception.GetReportErrorInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider.DividerItem;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapItem;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.models.HealthReportState;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthViewModel extends BaseViewModel {

    /**
     * Serves as both the initial delay and the period of the poll in startReportRefresh.
     */
    private static final long REFRESH_TIME = 3; // second

    private Report currentReport;
    /**
     * Holds the report that was COMPLETE when showReport replaced it, and is used as the fallback
     * in loadLastCompleteReport.
     */
    private Report lastCompleteReport;

    private final HealthInteractor interactor;
    private final HealthWizard wizard;
    private final Analytics analytics;
    private ObservableList<Object> list;

    /**
     * Starts at UNKNOWN, so isReportProcessing and getScanAvailable both emit false until a first
     * report is shown.
     */
    private BehaviorSubject<HealthReportState> reportStateSubj = BehaviorSubject.createDefault(HealthReportState.UNKNOWN);
    private BehaviorSubject<Boolean> progressSubject = BehaviorSubject.create();
    private BehaviorSubject<ZonedDateTime> reportDateSubj = BehaviorSubject.create();
    private Subject<Throwable> errorSubj = PublishSubject.create();
    /**
     * An error flagged by the interactor before any view subscribed; it is handed once to the
     * first getError caller.
     */
    private Throwable pendingError;
    private Disposable reportRefresh;

    private BehaviorSubject<Boolean> contactServiceAvailableSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isFromHistory = BehaviorSubject.createDefault(false);

    @Inject
    public HealthViewModel(BaseActivity activity, AccessManager accessManager,
                           HealthWizard wizard, HealthInteractor interactor, Analytics analytics) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.wizard = wizard;
        this.analytics = analytics;
        this.list = new ObservableList<>();

        // EMPTY is set before initReport, which may switch the state to LOADING at once through
        // loadReport.
        dataState.set(DataState.EMPTY);
        initReport();
    }

    public void initArgs(final Bundle arguments) {
        if (arguments != null) {
            boolean fromHistory = arguments.getBoolean(Screens.HEALTH.IS_HISTORY);
            // Stores the inverse of the IS_HISTORY flag. getScanAvailable allows a scan only while
            // this is true, so IS_HISTORY set, or null arguments (default false), both disable
            // scanning.
            isFromHistory.onNext(!fromHistory);
        }
    }

    private void initReport() {
        final HealthData data = interactor.getHealthData();
        // A pending request starts a scan with its id and source; otherwise the stored report id
        // is loaded.
        if (data.isRequest()) {
            startScan(data.getRequestID(), data.getSource());
        } else {
            loadReport(data.getReportID());
        }

        // No error object is available here, so a bare Throwable is queued for getError to replay.
        if (interactor.isHasError()) {
            pendingError = new Throwable();
        }
    }

    public void startScan() {
        startScan(null, SessionSource.USER);
    }

    public void startScan(final String requestId,
                          final SessionSource source) {
        analytics.log(R.string.HealthCheck_Main_ScanButtonPushed);
        // Progress turns on at subscribe and off in doFinally, so it clears on success, error or
        // disposal.
        registerDisposable(interactor.startScan(requestId, source)
                .doOnSubscribe(disposable -> progressSubject.onNext(true))
                .doFinally(() -> progressSubject.onNext(false))
                .subscribe(
                        this::onStartScanSuccess,
                        this::onStartScanError
                ));
    }

    private void onStartScanSuccess(final String report) {
        loadReport(report);
    }

    private void onStartScanError(final Throwable error) {
        Timber.e(error, "Can't start check health");
        // The fallback runs only when no COMPLETE report is on screen; the error is emitted in
        // either case.
        if (currentReport == null || currentReport.getState() != ReportState.COMPLETE) {
            loadLastCompleteReport();
        }
        errorSubj.onNext(error);
    }

    public void loadReport(final String reportId) {
        // LOADING is set only here and not in refreshReport, so polling never puts the screen back
        // into LOADING.
        dataState.set(DataState.LOADING);
        registerDisposable(
                interactor.getReport(reportId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<Report>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Report report) {
                                super.onSuccess(report);
                                showReport(report);
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                onReportLoadError(error);
                            }
                        }));
    }

    /**
     * Polling variant of loadReport, with the same success and error paths but without LOADING or
     * the base observer.
     */
    private void refreshReport(final String reportId) {
        registerDisposable(interactor.getReport(reportId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showReport,
                        this::onReportLoadError
                ));
    }

    private void showReport(final Report report) {
        dataState.set(DataState.READY);
        // READY is set even for an unchanged report. A report equal by Report.equals skips the
        // rebuild, which also leaves a running poll's timer untouched.
        if (Objects.equals(currentReport, report)) return;
        // The outgoing report is kept as the fallback only if it was COMPLETE.
        if (currentReport != null && currentReport.getState() == ReportState.COMPLETE) {
            lastCompleteReport = currentReport;
        }
        currentReport = report;
        // A null report clears currentReport but leaves the subjects and the list as they were.
        if (currentReport == null) return;
        reportDateSubj.onNext(currentReport.getTimestamp());
        // Example: a PROCESSING report shown at t=0 is polled at t=3. If the fetched report is
        // equal, ticks go on at 6 and 9; once a non-PROCESSING report arrives, the poll stops.
        if (currentReport.getState() == ReportState.PROCESSING) {
            reportStateSubj.onNext(HealthReportState.PROCESSING);
            startReportRefresh();
        } else {
            reportStateSubj.onNext(HealthReportState.VIEW);
            stopReportRefresh();
        }
        contactServiceAvailableSubject.onNext(ReportExt.isContactServiceAvailable(currentReport));
        // Rows in order: gap, report header, categories title, one row per category, divider, gap.
        // list.set replaces the whole list.
        List<Object> items = new ArrayList<>();
        items.add(new GapItem());
        items.add(currentReport);
        items.add(new ListTitle(R.string.health_report_categories));
        items.addAll(currentReport.getCategories());
        items.add(new DividerItem());
        items.add(new GapItem());

        list.set(items);
    }

    private void stopReportRefresh() {
        if (reportRefresh != null) {
            reportRefresh.dispose();
            reportRefresh = null;
        }
    }

    private void startReportRefresh() {
        // Only one poll runs at a time. Restarting disposes the old one, so the next tick comes
        // REFRESH_TIME after the latest restart.
        if (reportRefresh != null) {
            reportRefresh.dispose();
        }
        reportRefresh = Observable.interval(REFRESH_TIME, REFRESH_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> refreshReport(currentReport.getReportId()));
        registerDisposable(reportRefresh);
    }

    private void onReportLoadError(final Throwable error) {
        Timber.e(error, "Can't load report");
        // NotFoundException falls back to a complete report, GetReportErrorInfo routes to the
        // request error screen, and any other error is mapped by DataState.fromThrowable.
        if (error instanceof NotFoundException) {
            loadLastCompleteReport();
        } else if (error instanceof GetReportErrorInfo) {
            wizard.openRequestError(true);
        } else {
            dataState.set(DataState.fromThrowable(error));
        }
    }

    private void loadLastCompleteReport() {
        // Polling stops first, so no later tick replaces the fallback report.
        stopReportRefresh();
        // For the actual report, a cached complete report is shown without a fetch, and otherwise
        // getReport receives a null id. For a non-actual report, the health data's report id is
        // reloaded.
        if (isActualReport()) {
            if (lastCompleteReport != null) {
                showReport(lastCompleteReport);
            } else {
                loadReport(null);
            }
        } else {
            loadReport(interactor.getHealthData().getReportID());
        }
    }

    public void openTroubleCodes() {
        // currentReport is null until a first report has been shown.
        wizard.openTroubleCodes(currentReport);
    }

    public void retry() {
        loadLastCompleteReport();
    }

    public void onClickHistory() {
        wizard.openHistory();
    }

    public void chooseDealer() {
        analytics.log(R.string.HealthCheck_Main_ContactDealer);
        wizard.openDealers();
    }

    public boolean isActualReport() {
        return interactor.getHealthData().isActual();
    }

    public Single<VehicleAccessType> getAccessType() {
        return interactor.getAccessType();
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<Boolean> getScanAvailable() {
        // Re-evaluated whenever the report state or the flag changes, and true only when the flag
        // is true, the state is VIEW and the access type is MASTER. flatMap keeps earlier access
        // lookups alive, so their results still arrive.
        return Observable.combineLatest(reportStateSubj, isFromHistory, Pair::create)
                .flatMap(pair -> {
                    final HealthReportState reportState = pair.first;
                    final boolean isFromHistory = pair.second;
                    if (!isFromHistory) {
                        return Observable.just(false);
                    }
                    if (reportState == HealthReportState.VIEW) {
                        return interactor.getAccessType()
                                .map(accessType -> accessType == VehicleAccessType.MASTER)
                                .toObservable();
                    } else {
                        return Observable.just(false);
                    }
                });
    }

    public Observable<Boolean> isReportProcessing() {
        return reportStateSubj.map(reportState -> reportState == HealthReportState.PROCESSING);
    }

    public ObservableList<Object> getList() {
        return list;
    }

    public Observable<Boolean> getProgressEvent() {
        return progressSubject;
    }

    public Observable<Throwable> getError() {
        // The pending error is consumed here, so only the first caller gets it prepended and later
        // callers see only new errors.
        final Throwable pending = pendingError;
        pendingError = null;
        return pending != null ? errorSubj.startWith(pending).hide() : errorSubj.hide();
    }

    public Observable<ZonedDateTime> getReportDate() {
        // Backed by a BehaviorSubject, so a new subscriber receives the latest report time at
        // once.
        return reportDateSubj.hide();
    }

    public Observable<Boolean> isContactServiceAvailable() {
        return contactServiceAvailableSubject.hide();
    }

    public void onStop() {
        // Polling restarts only when showReport next receives a PROCESSING report.
        stopReportRefresh();
    }
}
