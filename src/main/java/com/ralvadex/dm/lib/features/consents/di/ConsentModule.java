/*
 * Activity-level module that adds to the base ActivityModule bindings a ConsentNavigator binding,
 * created once and shared within the scope the module is installed in.
 */
package com.ralvadex.dm.lib.features.consents.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator;

public class ConsentModule extends ActivityModule {
    public ConsentModule(BaseActivity activity) {
        super(activity);

        bind(ConsentNavigator.class).singletonInScope();
    }
}
