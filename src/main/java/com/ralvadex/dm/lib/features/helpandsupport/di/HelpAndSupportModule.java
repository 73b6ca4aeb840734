/*
 * Toothpick module for the help and support activity. On top of what ActivityModule binds, it
 * binds the navigator and the view model with singletonInScope, so each lookup of either in a
 * scope holding this module returns the same object.
 */
package com.ralvadex.dm.lib.features.helpandsupport.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel;

public class HelpAndSupportModule extends ActivityModule {
    public HelpAndSupportModule(final BaseActivity activity) {
        super(activity);

        bind(HelpAndSupportNavigator.class).singletonInScope();
        bind(HelpAndSupportViewModel.class).singletonInScope();
    }
}
