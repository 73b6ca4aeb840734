/*
 * Shows driving-efficiency statistics for one recorded route, identified by the RefId string given
 * at construction. The constructor starts a single load: placeholders are shown first, then the
 * route's history statistics replace them and are kept in feedStatisticsItem. Navigation is not
 * offered. Both arrow streams emit one fixed disabled Property, and the click handlers do nothing.
 * The header is a fixed subtitle string. Sharing uses the stored route's date and the current
 * score, and does nothing until the statistics have arrived.
 */
package com.ralvadex.dm.lib.features.statistic.viewmodels;

import android.graphics.Bitmap;

import com.melvitec.sdk.model.HistoryStatistics;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.statistic.di.RefId;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class RouteDrivingEfficiencyViewModel extends DrivingEfficiencyViewModel {

    /**
     * Null until the history request succeeds; share checks it before use.
     */
    private HistoryStatistics feedStatisticsItem;

    @Inject
    public RouteDrivingEfficiencyViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter router, Analytics analytics,
        ValuesFormatter valuesFormatter, UserConfigRepository userConfigRepository, ConnectedVehicleTelematicsRepository telematicsRepository,
        @RefId String startDate) {
        super(baseActivity, accessManager, router, analytics, valuesFormatter, userConfigRepository, telematicsRepository);
        // Loads only once, in the constructor, because this screen has no way to pick another
        // route.
        loadStat(startDate);
    }

    /**
     * The date parameter is the RefId string, passed unchanged to getHistoryItemStatistics.
     */
    protected void loadStat(String date) {
        analytics.log(R.string.DrivingScore_Main_Scroll);
        initUI();
        registerDisposable(getTelematicsRepository().getHistoryItemStatistics(date)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new TelematicsSingleDisposableObserver<HistoryStatistics>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onSuccess(HistoryStatistics historyStatistics) {
                    super.onSuccess(historyStatistics);
                    // Stored before the UI update so that a later share call can read the route's
                    // date.
                    feedStatisticsItem = historyStatistics;
                    initUI(historyStatistics);
                }
            }));
    }

    @Override
    public String getTitle() {
        return getString(R.string.driving_efficiency);
    }

    @Override
    public Observable<String> getHeader() {
        // fromCallable looks up the string when the stream is subscribed to, not when getHeader is
        // called.
        return Observable.fromCallable(() -> getString(R.string.route_driving_style_subtitle));
    }

    @Override
    public String getScorePeriod() {
        return getString(R.string.driving_efficiency_route_score_2);
    }

    @Override
    public Observable<Property<Boolean>> getLeftControlEnabled() {
        // A single fixed emission keeps the left arrow off for a route.
        return Observable.just(new Property<>(false, false));
    }

    @Override
    public Observable<Property<Boolean>> getRightControlEnabled() {
        return Observable.just(new Property<>(false, false));
    }

    /**
     * Intentionally empty, since the arrows are never enabled on this screen.
     */
    @Override
    public void onLeftControlClicked() {

    }

    @Override
    public void onRightControlClicked() {

    }

    /**
     * Overrides the base share so the text carries the route's date. If the statistics have not
     * loaded yet, nothing is shared.
     */
    @Override
    public void share(String sharePicturePath, Bitmap screenshot) {
        if (feedStatisticsItem != null) {
            String shareText = getContext().getString(
                R.string.share_route_driving_style,
                DateFormatUtils.getDate(feedStatisticsItem.getDate()),
                observableAchievements.get().scoreStr);
            Utils.shareWithProvider(getContext(), screenshot, shareText);
        }

    }

    /**
     * The route screen shows a header but no chart.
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
