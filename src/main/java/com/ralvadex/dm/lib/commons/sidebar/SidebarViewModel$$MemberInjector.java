/*
 * Fills SidebarViewModel's injected fields from the given scope; the factory calls it right after
 * construction, so these fields stay unset until then.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SidebarViewModel$$MemberInjector implements MemberInjector<SidebarViewModel> {

  @Override public void inject(SidebarViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.featureToggle = scope.getInstance(SidebarFeatureToggle.class);
    target.appConfig = scope.getInstance(AppConfig.class);
     }

 }
