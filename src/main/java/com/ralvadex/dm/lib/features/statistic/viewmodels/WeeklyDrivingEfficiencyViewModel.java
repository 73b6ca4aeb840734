/*
 * Drives a week-at-a-time driving statistics screen. The shown seven-day period lives in the
 * observable week value, and the header text and the enabled state of the left and right controls
 * are derived from it. Daily statistics for that period are loaded from the telematics repository.
 * The constructor selects the seven days ending today and starts the first load, and the left and
 * right controls shift the period by seven days and reload. The right control snaps back to the
 * current seven days once it would reach today. Each successful load is passed by initUI(stat) to
 * the achievements, chart score, pips and recommendations state, and as a Consumer of chart values
 * the class opens the hourly screen for the chosen date.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.statistic.models.ZonedPeriod;
import com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.PipsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class WeeklyDrivingEfficiencyViewModel extends DrivingEfficiencyViewModel implements Consumer<ScoreChartValue> {

    /**
     * Holds the current period. The header and control streams are built from its emissions, so
     * every change made through setWeek reaches them.
     */
    private ReadWriteValue<ZonedPeriod> week = new ReadWriteValue<>();

    @Inject
    public WeeklyDrivingEfficiencyViewModel(BaseActivity activity,
                                            AccessManager accessManager,
                                            MainRouter router,
                                            Analytics analytics,
                                            ValuesFormatter valuesFormatter,
                                            UserConfigRepository userConfigRepository,
                                            ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(activity, accessManager, router, analytics, valuesFormatter, userConfigRepository, telematicsRepository);
        // This must run before the getWeek() reads below, which take the period from week.
        setCurrentSevenDays();
        observableChartStartDay.set(getWeek().getStart());
        loadStat(getWeek().getStart(), getWeek().getEnd());
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public boolean hasChart() {
        return true;
    }

    @Override
    public String getTitle() {
        return getString(R.string.driving_efficiency);
    }

    @Override
    public Observable<String> getHeader() {
        return week.map(week -> getContext().getString(R.string.period, DateFormatUtils.getDate(week.getStart()), DateFormatUtils.getDate(week.getEnd())));
    }

    @Override
    public String getScorePeriod() {
        return getString(R.string.driving_efficiency_weekly_score);
    }

    @Override
    public Observable<Property<Boolean>> getLeftControlEnabled() {
        // Recomputed whenever either the inherited beginningOfTime stream or week emits, once both
        // have emitted at least one value.
        return Observable.combineLatest(beginningOfTime, week, this::isLeftControlEnable)
                .map(isControlEnabled -> new Property<>(isControlEnabled, true));
    }

    @Override
    public Observable<Property<Boolean>> getRightControlEnabled() {
        return week.map(this::isRightControlEnabled)
                .map((isControlEnabled) -> new Property<>(isControlEnabled, true));
    }

    @Override
    public void onLeftControlClicked() {
        goToPrevWeek();
        loadStatForDates(getWeek());
    }

    private void goToPrevWeek() {
        setWeek(new ZonedPeriod(getWeek().getStart().minusDays(7), getWeek().getEnd().minusDays(7)));
    }

    private void goToNextWeek() {
        setWeek(new ZonedPeriod(getWeek().getStart().plusDays(7), getWeek().getEnd().plusDays(7)));
    }

    @Override
    public void onRightControlClicked() {
        goToNextWeek();
        // Example: if the shown week ends three days ago, after adding seven days it ends four
        // days ahead. That end is not before today, so the period is reset to the seven days
        // ending today instead of showing a future span.
        if (!isRightControlEnabled(getWeek())) {
            setCurrentSevenDays();
        }
        loadStatForDates(getWeek());
    }

    private void setCurrentSevenDays() {
        // The start of tomorrow minus one minute is 23:59 today in the system zone, and from is
        // six days earlier moved to midnight. On a Wednesday, for example, the period runs from
        // the previous Thursday 00:00 to Wednesday 23:59.
        ZonedDateTime to = ZonedDateTime.now().plusDays(1).toLocalDate().atStartOfDay(ZoneId.systemDefault()).minusMinutes(1);
        ZonedDateTime from = to.minusDays(6).toLocalDate().atStartOfDay(ZoneId.systemDefault());
        setWeek(new ZonedPeriod(from, to));
    }

    protected boolean isRightControlEnabled(ZonedPeriod week) {
        // Compares dates only, so this is false for any period ending today or later. The right
        // control is therefore disabled while the current seven days are shown.
        return week.getEnd().toLocalDate().atStartOfDay(ZoneId.systemDefault())
                .isBefore(ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()));
    }

    protected boolean isLeftControlEnable(ZonedDateTime beginningOfTime, ZonedPeriod zonedPeriod) {
        // False only when beginningOfTime falls within the period, ends included. A period whose
        // start equals beginningOfTime disables the control.
        return beginningOfTime.isBefore(zonedPeriod.getStart()) || beginningOfTime.isAfter(zonedPeriod.getEnd());
    }

    private void setWeek(ZonedPeriod week) {
        this.week.setValue(week);
    }

    private ZonedPeriod getWeek() {
        return this.week.getValue();
    }

    protected void initUI(DailyStatistics stat) {
        observableAchievements.set(new AchievementsState(getContext(), valuesFormatter, stat));
        // Relies on observableChartStartDay having been set to the period start before loadStat,
        // as the constructor and loadStatForDates both do.
        observableChartScore.set(DrivingEfficiencyUtils.prepareChartScore(observableChartStartDay.get(), stat.getScoreChart()));
        observablePips.set(new PipsState(getContext(), stat, userConfigRepository.getMeasurementSystem()));
        recommendationsStateSubject.onNext(new RecomendationsState(getContext(), stat.getMotivationalMessage()));
    }

    protected void loadStat(ZonedDateTime from, ZonedDateTime to) {
        // The inherited no-argument initUI runs before the request is issued, and the results
        // arrive later on the main thread.
        initUI();
        registerDisposable(getTelematicsRepository().getDailyStatistics(from, to)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsSingleDisposableObserver<DailyStatistics>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(DailyStatistics stat) {
                        super.onSuccess(stat);
                        // Qualified so that the view model's initUI(stat) is called rather than
                        // any method of the anonymous observer. super.onSuccess runs first.
                        WeeklyDrivingEfficiencyViewModel.this.initUI(stat);
                    }
                }));
    }

    public void loadStatForDates(ZonedPeriod zonedPeriod) {
        analytics.log(R.string.DrivingScore_Main_Scroll);
        observableChartStartDay.set(zonedPeriod.getStart());
        loadStat(zonedPeriod.getStart(), zonedPeriod.getEnd());
    }

    @Override
    public void accept(ScoreChartValue scoreValue) {
        // The hourly screen gets only the calendar date of the chart value; its time and zone are
        // dropped.
        router.navigateTo(Screens.DRIVING_EFFICIENCY.createHourlyScoreScreen(scoreValue.getDate().toLocalDate()));
    }
}
