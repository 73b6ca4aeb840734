/*
 * Shows driving-efficiency statistics for one calendar day and lets the user step back and forward
 * a day at a time. The selected day is kept in dateSubj as midnight in the system time zone. Each
 * change of day goes through setDate and then loadStat, which resets the UI to placeholders and
 * requests that day's statistics from the telematics repository. The header text and the enabled
 * state of both arrow controls are derived from dateSubj. The left arrow also depends on the
 * activation date that the base class loads into beginningOfTime.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import com.melvitec.sdk.model.DailyStatistics;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.PipsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class DailyDrivingEfficiencyViewModel extends DrivingEfficiencyViewModel {

    /**
     * Holds the day being shown as a ZonedDateTime at start of day. The header and arrow streams
     * are mapped from it, so each setDate call updates them.
     */
    private ReadWriteValue<ZonedDateTime> dateSubj = new ReadWriteValue<>();

    @Inject
    public DailyDrivingEfficiencyViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter router,
        Analytics analytics, ValuesFormatter valuesFormatter, UserConfigRepository userConfigRepository,
        ConnectedVehicleTelematicsRepository telematicsRepository, LocalDate startDate) {
        super(baseActivity, accessManager, router, analytics, valuesFormatter, userConfigRepository, telematicsRepository);
        // The date must be stored before loadStat runs, because loadStat is called with getDate(),
        // which reads this value.
        dateSubj.setValue(startDate.atStartOfDay(ZoneId.systemDefault()));
        loadStat(getDate());
    }

    @Override
    public String getTitle() {
        return getString(R.string.daily_driving_efficiency);
    }

    @Override
    public Observable<String> getHeader() {
        return dateSubj.map(DateFormatUtils::getDate);
    }

    @Override
    public String getScorePeriod() {
        return getString(R.string.driving_efficiency_daily_score);
    }

    protected void loadStat(ZonedDateTime time) {
        // The same analytics event is logged on every load, including the first load from the
        // constructor and each arrow click.
        analytics.log(R.string.DrivingScore_Main_Scroll);
        // Shows empty placeholder states while the request is in flight, so the previous day's
        // figures are not left on screen.
        initUI();
        // The day's window ends one minute before the next midnight. For a day D, the start of D+1
        // minus one minute gives 23:59 on D, so the window runs from 00:00 to 23:59 in the system
        // zone.
        ZonedDateTime endTime = time.toLocalDate().plusDays(1).atStartOfDay(ZoneId.systemDefault()).minusMinutes(1);
        ZonedDateTime startTime = time.toLocalDate().atStartOfDay(ZoneId.systemDefault());
        // The subscription is registered so the base view model can dispose of it. A late response
        // for an earlier day is still delivered and applied when it arrives.
        registerDisposable(getTelematicsRepository().getDailyStatistics(startTime, endTime)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new TelematicsSingleDisposableObserver<DailyStatistics>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onSuccess(DailyStatistics dailyStatistics) {
                    // The base observer's onSuccess runs first, then the statistics replace the
                    // placeholders set by initUI().
                    super.onSuccess(dailyStatistics);
                    initUI(dailyStatistics);
                }
            }));
    }

    /**
     * Fills the same three targets as the base placeholder initUI, this time from the day's
     * statistics.
     */
    protected void initUI(DailyStatistics dailyStatistics) {
        observableAchievements.set(new AchievementsState(getContext(), valuesFormatter, dailyStatistics));
        observablePips.set(new PipsState(getContext(), dailyStatistics, userConfigRepository.getMeasurementSystem()));
        recommendationsStateSubject.onNext(new RecomendationsState(getContext(), dailyStatistics.getMotivationalMessage()));
    }

    /**
     * Enabled only while the shown day is before today, which stops forward navigation at today.
     * If yesterday is shown, the result is true. If today is shown, it is false.
     */
    protected boolean isRightControlEnabled(ZonedDateTime zonedDateTime) {
        LocalDate currentDate = zonedDateTime.toLocalDate();
        LocalDate today = ZonedDateTime.now().toLocalDate();
        return currentDate
            .atStartOfDay(ZoneId.systemDefault())
            .isBefore(today.atStartOfDay(ZoneId.systemDefault()));
    }

    /**
     * True when the activation instant lies strictly before the shown midnight. If activation was
     * at 10:00 on day D, the arrow is disabled while D is shown and enabled while D+1 is shown.
     */
    protected boolean isLeftEnable(ZonedDateTime zonedDateTime, ZonedDateTime date) {
        return zonedDateTime.isBefore(date);
    }

    @Override
    public void onLeftControlClicked() {
        // Moving back one day pushes the new date into dateSubj, which refreshes the header and
        // arrow states, and then reloads that day's statistics.
        setDate(getDate().minusDays(1));
        loadStat(getDate());
    }

    @Override
    public Observable<Property<Boolean>> getRightControlEnabled() {
        return dateSubj.map(this::isRightControlEnabled)
            .map(enabled -> new Property<>(enabled, true));
    }

    @Override
    public Observable<Property<Boolean>> getLeftControlEnabled() {
        // combineLatest needs a value from both sources. No left-arrow state is emitted until
        // beginningOfTime has been set from the device-state request.
        return Observable.combineLatest(
            beginningOfTime,
            dateSubj,
            this::isLeftEnable)
            .map(isLeftEnable -> new Property<>(isLeftEnable, true));
    }

    @Override
    public void onRightControlClicked() {
        // The forward step does not check isRightControlEnabled itself; it relies on the UI
        // disabling the right arrow.
        setDate(getDate().plusDays(1));
        loadStat(getDate());
    }

    private ZonedDateTime getDate() {
        return dateSubj.getValue();
    }

    private void setDate(ZonedDateTime date) {
        dateSubj.setValue(date);
    }

    /**
     * The daily screen shows a header (the formatted date) but no chart.
     */
    @Override
    public boolean hasChart() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }
}
