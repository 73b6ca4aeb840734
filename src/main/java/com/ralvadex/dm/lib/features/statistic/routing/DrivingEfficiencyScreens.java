/*
 * Holds the string keys for the driving-efficiency screens and their arguments, each equal to its
 * own field name. It also builds ScreenStruct values that pair a screen key with a Bundle of
 * arguments.
 */
package com.ralvadex.dm.lib.features.statistic.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;

import org.threeten.bp.LocalDate;

public class DrivingEfficiencyScreens {

    public final String KEY_DRIVING_EFFICIENCY_WEEKLY = "KEY_DRIVING_EFFICIENCY_WEEKLY";
    public final String KEY_DRIVING_EFFICIENCY_DAILY = "KEY_DRIVING_EFFICIENCY_DAILY";
    public final String KEY_DRIVING_EFFICIENCY_ROUTE = "KEY_DRIVING_EFFICIENCY_ROUTE";

    public final String KEY_DRIVING_EFFICIENCY_DAY = "KEY_DRIVING_EFFICIENCY_DAY";

    public final String KEY_DRIVING_EFFICIENCY_ROUTE_ID = "KEY_DRIVING_EFFICIENCY_ROUTE_ID";

    /**
     * The route id is stored under the route-id argument key. The screen key comes from the
     * dashboard group, not from this class.
     */
    public ScreenStruct createDrivingEfficiencyScreen(String scoredRouteId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_ROUTE_ID, scoredRouteId);
        return new ScreenStruct(Screens.DASHBOARD.KEY_DRIVING_EFFICIENCY, bundle);
    }
    /**
     * Opens the daily screen, with the chosen LocalDate stored as a serializable argument under
     * the day key.
     */
    public ScreenStruct createHourlyScoreScreen(LocalDate day) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_DAY, day);
        return new ScreenStruct(KEY_DRIVING_EFFICIENCY_DAILY, bundle);
    }

}
