/*
 * Fills DealersHubActivity's view model and navigator from a toothpick Scope, as
 * DealersHubActivity$$Factory does for each new instance.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects members to {@link DealersHubActivity}.
 */
public final class DealersHubActivity$$MemberInjector implements MemberInjector<DealersHubActivity> {

  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(DealersHubActivity target, Scope scope) {
    // The base class's injector runs first with the same scope, so fields declared in BaseActivity
    // are set as well.
    superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(DealersHubViewModel.class);
    target.navigator = scope.getInstance(DealersNavigator.class);
  }

}
