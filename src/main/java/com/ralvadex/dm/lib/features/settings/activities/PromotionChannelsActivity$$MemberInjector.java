/*
 * Fills PromotionChannelsActivity's injected fields from a Toothpick scope. It runs the
 * BaseActivity injector first and then resolves settingsNavigator and router by class.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PromotionChannelsActivity$$MemberInjector
                         implements MemberInjector<PromotionChannelsActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(PromotionChannelsActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Both fields come from the same scope, so the navigator and router resolved here are whatever
    // that scope binds for these classes.
    target.settingsNavigator= scope.getInstance(SettingsNavigator.class);
    target.router= scope.getInstance(MainRouter.class);
  }
}
