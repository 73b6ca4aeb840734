/*
 * Fills the AppConfig and AccessManager fields of an AppBaseNavigatorProvider by looking each type
 * up in the given Toothpick scope.
 */
package com.ralvadex.dm.lib.commons.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppBaseNavigatorProvider$$MemberInjector implements MemberInjector<AppBaseNavigatorProvider> {

  @Override public void inject(AppBaseNavigatorProvider target, Scope scope) {
    target.appConfig = scope.getInstance(AppConfig.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
