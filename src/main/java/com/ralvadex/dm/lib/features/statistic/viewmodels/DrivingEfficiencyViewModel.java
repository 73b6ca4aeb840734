/*
 * Common base for the driving-efficiency screens. It holds the bindable UI state: achievements,
 * pips, chart fields, and a replaying stream of recommendations. Subclasses fill that state
 * through initUI, either with placeholders or from statistics. On construction it asks the
 * telematics repository for the device state and stores the activation date in beginningOfTime,
 * which subclasses can use to limit navigation. Subclasses supply title, header, score-period text
 * and arrow-control behaviour through the abstract methods. Sharing builds its text from the score
 * currently held in observableAchievements.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.HourlyStatistics;
import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.viewstates.AchievementsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.PipsState;
import com.ralvadex.dm.lib.features.statistic.viewstates.RecomendationsState;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class DrivingEfficiencyViewModel extends BaseViewModel {

    /**
     * These ObservableFields are public so that data-binding layouts can read them. Setting a new
     * value notifies any bound view.
     */
    public ObservableField<AchievementsState> observableAchievements = new ObservableField<>();
    public ObservableField<PipsState> observablePips = new ObservableField<>();
    public ObservableField<ZonedDateTime> observableChartStartDay = new ObservableField<>();
    public ObservableField<List<ScoreChartValue>> observableChartScore = new ObservableField<>();
    /**
     * A BehaviorSubject replays the latest recommendation state to each new subscriber, so a view
     * that subscribes late still receives the current state.
     */
    protected BehaviorSubject<RecomendationsState> recommendationsStateSubject = BehaviorSubject.create();
    /**
     * Empty until the device-state request succeeds; it then holds the device's activation date.
     */
    protected ReadWriteValue<ZonedDateTime> beginningOfTime = new ReadWriteValue<>();
    protected MainRouter router;
    protected Analytics analytics;
    protected ValuesFormatter valuesFormatter;
    protected UserConfigRepository userConfigRepository;

    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    public DrivingEfficiencyViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter router, Analytics analytics,
        ValuesFormatter valuesFormatter, UserConfigRepository userConfigReposit, ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(baseActivity, accessManager);
        this.router = router;
        this.analytics = analytics;
        this.valuesFormatter = valuesFormatter;
        this.userConfigRepository = userConfigReposit;
        this.telematicsRepository = telematicsRepository;
        // Runs once per instance. The activation date is mapped on the main thread after observeOn
        // and then written to beginningOfTime.
        registerDisposable(
            telematicsRepository.getDeviceState()
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceState::getActivationDate)
                .subscribeWith(new TelematicsSingleDisposableObserver<ZonedDateTime>(getBaseActivity(), accessManager) {
                    @Override
                    public void onSuccess(ZonedDateTime zonedDateTime) {
                        beginningOfTime.setValue(zonedDateTime);
                    }
                }));
    }

    public abstract Observable<Property<Boolean>> getLeftControlEnabled();

    public abstract Observable<Property<Boolean>> getRightControlEnabled();

    public abstract void onLeftControlClicked();

    public abstract void onRightControlClicked();

    public abstract Observable<String> getHeader();

    public abstract String getTitle();

    public abstract String getScorePeriod();

    public abstract boolean hasChart();

    public abstract boolean hasHeader();

    public Observable<RecomendationsState> getRecommendationState() {
        // hide() exposes only the Observable side, so callers cannot cast it back to the subject
        // and push their own states.
        return recommendationsStateSubject.hide();
    }

    /**
     * Placeholder state built without statistics; subclasses call it at the start of each load.
     */
    protected void initUI() {
        observableAchievements.set(new AchievementsState(getContext(), valuesFormatter));
        observablePips.set(new PipsState(getContext(), userConfigRepository.getMeasurementSystem()));
        recommendationsStateSubject.onNext(new RecomendationsState(getContext()));
    }

    /**
     * Same three updates as the daily overload, fed from hourly statistics.
     */
    protected void initUI(HourlyStatistics hourlyStatistics) {
        observableAchievements.set(new AchievementsState(getContext(), valuesFormatter, hourlyStatistics));
        observablePips.set(new PipsState(getContext(), hourlyStatistics, userConfigRepository.getMeasurementSystem()));
        recommendationsStateSubject.onNext(new RecomendationsState(getContext(), hourlyStatistics.getMotivationalMessage()));
    }

    /**
     * Reads scoreStr from the achievements currently set, so initUI must have run before share is
     * called. Both subclasses here do this in loadStat from their constructors. The share picture
     * path is passed as a format argument to the share text.
     */
    public void share(String sharePicturePath, Bitmap screenshot) {
        String shareText = getContext().getString(
            R.string.share_driving_style,
            sharePicturePath,
            observableAchievements.get().scoreStr);
        Utils.shareWithProvider(getContext(), screenshot, shareText);
    }

    /**
     * The repository field is private and final, so subclasses reach it through this getter.
     */
    public ConnectedVehicleTelematicsRepository getTelematicsRepository() {
        return telematicsRepository;
    }

}
