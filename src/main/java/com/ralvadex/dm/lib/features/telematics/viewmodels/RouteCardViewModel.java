/*
 * Trip card built from a route item. Start and finish come from the item, and the icons are the
 * shared start and finish icons. The constructor fills the title state, distance, score and score
 * colour once. Tapping the score opens driving efficiency for this trip by its reference id.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.melvitec.sdk.model.HistoryItemRoute;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemRouteExt;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

/**
 * Trip card: start and finish on the map, distance and driving score; the score opens the trip's
 * driving efficiency.
 */
public class RouteCardViewModel extends RelocationCardViewModel {
    private final HistoryItemRoute item;
    private final MainRouter mainRouter;

    public RouteCardViewModel(BaseActivity activity, AccessManager accessManager,
                              ConnectedVehicleTelematicsRepository telematicsRepository,
                              GeocodingApi geocodingApi, ValuesFormatter formatter,
                              MainRouter mainRouter, HistoryItemRoute item) {
        // The route's coordinates are converted to the app's LatLng before reaching the base
        // class, which uses them for markers and address lookup.
        super(activity, accessManager, telematicsRepository, geocodingApi, formatter, item,
                new LatLng(item.getStart()), new LatLng(item.getFinish()));
        this.item = item;
        this.mainRouter = mainRouter;

        isExpandedTitle.set(true);
        mileage.set(formatter.formatDistanceInMeters(item.getDistance()));
        // A null score leaves the score field untouched, while the colour below is set from the
        // item's rank in every case.
        if (item.getScore() != null) {
            // The score is rounded before display; the rounding returns a boxed number, hence the
            // second floatValue call.
            score.set(DrivingEfficiencyUtils.roundScore(item.getScore().floatValue()).floatValue());
        }
        scoreColor.set(DrivingEfficiencyUtils.getScoreColorRes(HistoryItemRouteExt.getRank(item)));
    }

    @Override
    protected int getStartIcon() {
        return HistoryUtils.START_ICON;
    }

    @Override
    protected int getFinishIcon() {
        return HistoryUtils.FINISH_ICON;
    }

    @Override
    public void onScoreClicked() {
        mainRouter.navigateTo(Screens.DRIVING_EFFICIENCY.createDrivingEfficiencyScreen(item.getRefId()));
    }
}
