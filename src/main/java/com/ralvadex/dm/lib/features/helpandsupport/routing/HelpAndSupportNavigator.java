/*
 * Navigator for the help-and-support flow. It hands the activity, the R.id.content container, the
 * access manager and the app config to BaseNavigator, then registers a fragment constructor for
 * the main screen key and another for the unavailable screen key.
 */
package com.ralvadex.dm.lib.features.helpandsupport.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment;

import javax.inject.Inject;

public class HelpAndSupportNavigator extends BaseNavigator {

    @Inject
    protected HelpAndSupportNavigator(
            BaseActivity baseActivity,
            AccessManager accessManager,
            AppConfig appConfig) {
        super(baseActivity, R.id.content, accessManager, appConfig);

        // Only the _MAIN and _UNAVAILABLE keys get a fragment here; the base KEY_HELP_AND_SUPPORT
        // key is not registered by this navigator.
        addFragment(Screens.HELP_AND_SUPPORT.KEY_HELP_AND_SUPPORT_MAIN, HelpAndSupportFragment::new);
        addFragment(Screens.HELP_AND_SUPPORT.KEY_HELP_AND_SUPPORT_UNAVAILABLE, HelpAndSupportUnavailableFragment::new);
    }
}
