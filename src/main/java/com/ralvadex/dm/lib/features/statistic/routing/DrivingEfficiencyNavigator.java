/*
 * Routes between the driving-efficiency screens. The navigator is bound to the injected activity
 * and places its fragments in the R.id.content container. It maps the weekly, daily and route
 * screen keys to their fragment constructors.
 */
package com.ralvadex.dm.lib.features.statistic.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment;
import com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment;
import com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment;

import javax.inject.Inject;

public class DrivingEfficiencyNavigator extends BaseNavigator {

    /**
     * The access manager and config go straight to BaseNavigator. Each addFragment call pairs a
     * key with a constructor reference, so no fragment is built inside this constructor.
     */
    @Inject
    protected DrivingEfficiencyNavigator(BaseActivity activity, AccessManager accessManager, AppConfig config) {
        super(activity, R.id.content, accessManager, config);

        addFragment(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_WEEKLY, WeeklyDrivingEfficiencyFragment::new);
        addFragment(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_DAILY, DailyDrivingEfficiencyFragment::new);
        addFragment(Screens.DRIVING_EFFICIENCY.KEY_DRIVING_EFFICIENCY_ROUTE, RouteDrivingEfficiencyFragment::new);
    }
}
