/*
 * Holds the dashboard routing keys and builds ScreenStruct values for the driving efficiency, map
 * and dashboard flow screens; only the map screen carries arguments.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class DashboardScreens {

    public final String KEY_DASHBOARD_FLOW = "KEY_DASHBOARD_FLOW";
    public final String KEY_DASHBOARD = "KEY_DASHBOARD";

    public final String KEY_DRIVING_EFFICIENCY = "KEY_DRIVING_EFFICIENCY";
    public final String KEY_MAP = "KEY_MAP";

    public final String FROM_DASHBOARD = "FROM_DASHBOARD";
    public final String FROM_RCC = "FROM_RCC";

    public ScreenStruct createDrivingEfficiency() {
        return new ScreenStruct(KEY_DRIVING_EFFICIENCY);
    }
    /**
     * Both flags go into a new Bundle under FROM_DASHBOARD and FROM_RCC. For example,
     * createMap(true, false) yields KEY_MAP with FROM_DASHBOARD true and FROM_RCC false.
     */
    public ScreenStruct createMap(boolean fromDashboard, boolean fromRcc) {
        Bundle args = new Bundle();
        args.putBoolean(FROM_DASHBOARD, fromDashboard);
        args.putBoolean(FROM_RCC, fromRcc);
        return new ScreenStruct(KEY_MAP, args);
    }

    /**
     * Uses the flow key, not KEY_DASHBOARD.
     */
    public ScreenStruct createDashboard() {
        return new ScreenStruct(KEY_DASHBOARD_FLOW);
    }
}
