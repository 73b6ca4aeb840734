/*
 * Sets the router on any DrivingEfficiencyFragment after the BaseFragment injector has filled the
 * base fields.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DrivingEfficiencyFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Shared by the daily, route and weekly injectors, which call this one first.
    target.router = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
  }
}
