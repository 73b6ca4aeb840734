/*
 * Creates a BaseNavigator for an activity as an anonymous subclass, handing it the injected
 * AccessManager and AppConfig and the R.id.content container for fragments.
 */
package com.ralvadex.dm.lib.commons.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import javax.inject.Inject;

public class AppBaseNavigatorProvider {
    @Inject
    protected AccessManager accessManager;

    @Inject
    protected AppConfig appConfig;

    @Inject
    public AppBaseNavigatorProvider() {
    }

    public BaseNavigator get(BaseActivity activity) {
        // Each call returns a new navigator; the fields passed in are null unless injection has
        // already run.
        return new BaseNavigator(activity, R.id.content, accessManager, appConfig) {
        };
    }
}
