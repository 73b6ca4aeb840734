/*
 * Sets up fragment navigation for the consent flow. The base navigator places fragments into the
 * activity's R.id.content container. The single registered key,
 * Screens.CONSENTS.KEY_CONSENTS_CONTENT, opens an ExplicitConsentFragment.
 */
package com.ralvadex.dm.lib.features.consents.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment;

import javax.inject.Inject;

/**
 * Fragment navigator for consents
 */
public class ConsentNavigator extends BaseNavigator {

    @Inject
    ConsentNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // Callers must navigate with this exact key. The fragment is supplied through a
        // constructor reference rather than built here.
        addFragment(Screens.CONSENTS.KEY_CONSENTS_CONTENT, ExplicitConsentFragment::new);
    }
}
