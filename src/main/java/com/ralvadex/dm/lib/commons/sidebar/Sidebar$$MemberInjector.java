/*
 * Sets a constructed Sidebar's viewModel, analytics and appConfig fields from the given scope. The
 * factory calls it right after the constructor.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class Sidebar$$MemberInjector implements MemberInjector<Sidebar> {
  @Override public void inject(Sidebar target, Scope scope) {
    target.viewModel = scope.getInstance(SidebarViewModel.class);
    target.analytics = scope.getInstance(Analytics.class);
    target.appConfig = scope.getInstance(AppConfig.class);
  }
}
