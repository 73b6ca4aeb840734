/*
 * Navigator that places its screens in R.id.container and registers no fragments of its own; the
 * protected constructor limits creation to subclasses and this package.
 */
package com.ralvadex.dm.lib.features.auth.ui.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;

public class PinCheckNavigator extends BaseNavigator
{
    protected PinCheckNavigator(BaseActivity baseActivity, AccessManager accessManager, AppConfig appConfig)
    {
        super(baseActivity, R.id.container, accessManager, appConfig);
    }
}
