/*
 * Sets up the navigator for the splash stage by binding each splash screen key to a fragment
 * supplier, with R.id.content as the container id. After this, navigation by key can swap between
 * the splash, unsupported-customer and expired-API-version screens.
 */
package com.ralvadex.dm.lib.features.splash.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment;
import com.ralvadex.dm.lib.features.splash.fragments.SplashFragment;
import com.ralvadex.dm.lib.features.splash.fragments.UnsupportedCustomerFragment;

import javax.inject.Inject;

public class SplashNavigator extends BaseNavigator {

    @Inject
    public SplashNavigator(BaseActivity baseActivity, AccessManager accessManager, AppConfig appConfig) {
        super(baseActivity, R.id.content, accessManager, appConfig);
        // Each lambda builds a new fragment whenever it is called. The unsupported-customer and
        // expired-version keys must stay equal to the keys SplashViewModel passes to
        // replaceScreen, or those screens cannot be found.
        addFragment(SplashScreens.KEY_SPLASH, () -> new SplashFragment());
        addFragment(SplashScreens.KEY_UNSUPPORTED_CUSTOMER, () -> new UnsupportedCustomerFragment());
        addFragment(SplashScreens.KEY_EXPIRED_API_VERSION, () -> new ExpiredApiVersionFragment());
    }
}
