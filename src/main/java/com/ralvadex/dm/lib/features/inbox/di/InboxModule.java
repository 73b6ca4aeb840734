/*
 * Declares the inbox screens' dependency bindings on top of ActivityModule for a given base
 * activity: InboxNavigator and DealersChatNavigator are each marked singletonInScope, so lookups
 * in one scope share one instance, while InboxViewModel is bound to its own class without that
 * marker.
 */
package com.ralvadex.dm.lib.features.inbox.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel;

public class InboxModule extends ActivityModule {

    public InboxModule(BaseActivity activity) {
        super(activity);
        bind(InboxNavigator.class).singletonInScope();
        bind(DealersChatNavigator.class).singletonInScope();
        bind(InboxViewModel.class);
    }
}
