/*
 * Builds DealersChatNavigator for the Toothpick injection library. createInstance resolves the
 * activity, access manager and app config from the scope, passes them to the constructor, and then
 * runs the member injector to fill the navigator's injected field. getTargetScope returns its
 * argument unchanged and both annotation checks return false, so the object is built in whichever
 * scope requests it.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DealersChatNavigator$$Factory implements Factory<DealersChatNavigator> {
  // Fills fields marked for field injection; it is kept here and reused for every instance this
  // factory creates.
  private MemberInjector<DealersChatNavigator> memberInjector = new DealersChatNavigator$$MemberInjector();

  @Override public DealersChatNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BaseActivity param1 = (scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class));
    AccessManager param2 = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    AppConfig param3 = scope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    DealersChatNavigator dealersChatNavigator = new DealersChatNavigator(param1, param2, param3);
    // This runs only after the constructor, so chatDealersViewModel stays null while the
    // BaseNavigator constructor runs.
    memberInjector.inject(dealersChatNavigator, scope);
    return dealersChatNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
