/*
 * Fills DrivingEfficiencyActivity's injected fields from a Toothpick scope, running the
 * BaseActivity injector first so inherited fields are set before this class's own.
 */
package com.ralvadex.dm.lib.features.statistic.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DrivingEfficiencyActivity$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity target, Scope scope) {
    // Parent fields first; the two lookups below assume the same scope.
    superMemberInjector.inject(target, scope);
    // Each field is looked up by its class and cast to the field type.
    target.navigator = (com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator) scope.getInstance(com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator.class);
    target.router = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
  }
}
