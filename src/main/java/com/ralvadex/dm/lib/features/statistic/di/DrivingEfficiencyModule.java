/*
 * Adds the driving-efficiency view models and navigator to the activity module's bindings,
 * choosing which of them are shared within the scope.
 */
package com.ralvadex.dm.lib.features.statistic.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel;

public class DrivingEfficiencyModule extends ActivityModule {

    public DrivingEfficiencyModule(BaseActivity activity) {
        super(activity);

        // singletonInScope keeps one weekly view model and one navigator per scope; the daily and
        // route view models get no such flag, so each request builds a new one.
        bind(WeeklyDrivingEfficiencyViewModel.class).singletonInScope();
        bind(DailyDrivingEfficiencyViewModel.class);
        bind(RouteDrivingEfficiencyViewModel.class);

        bind(DrivingEfficiencyNavigator.class).singletonInScope();
    }
}
