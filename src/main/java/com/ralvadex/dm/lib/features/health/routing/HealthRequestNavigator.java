/*
 * Navigator for the health scan request flow. It shows fragments in R.id.content and registers a
 * single key, KEY_HEALTH_REQUEST_SCAN, which maps to HealthRequestFragment. Every other key and
 * every command is left to BaseNavigator.
 */
package com.ralvadex.dm.lib.features.health.routing;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment;

import javax.inject.Inject;

public class HealthRequestNavigator extends BaseNavigator {

    @Inject
    public HealthRequestNavigator(BaseActivity activity,
                                  AccessManager accessManager,
                                  AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        addFragment(Screens.HEALTH.KEY_HEALTH_REQUEST_SCAN, HealthRequestFragment::new);
    }

    /**
     * Only delegates, so key lookup behaves exactly as in the base class.
     */
    @Override
    protected Fragment createFragment(String screenKey, Object data) {

        return super.createFragment(screenKey, data);

    }

}
