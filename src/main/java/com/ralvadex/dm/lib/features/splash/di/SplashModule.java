/*
 * Toothpick module for the splash activity. Besides ActivityModule's bindings for the given
 * activity, it binds SplashNavigator and SplashViewModel as one instance per scope holding this
 * module.
 */
package com.ralvadex.dm.lib.features.splash.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.splash.routing.SplashNavigator;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel;

public class SplashModule extends ActivityModule {

    public SplashModule(BaseActivity activity) {
        super(activity);
        bind(SplashNavigator.class).singletonInScope();
        bind(SplashViewModel.class).singletonInScope();
    }
}
