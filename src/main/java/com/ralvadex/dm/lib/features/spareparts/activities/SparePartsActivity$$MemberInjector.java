/*
 * Fills SparePartsActivity's injected fields. It runs BaseActivity's injector first for the
 * inherited members, then looks up the spare-parts view model and navigator in the same scope.
 * Both lookups resolve through the scope's bindings.
 */
package com.ralvadex.dm.lib.features.spareparts.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsActivity$$MemberInjector implements MemberInjector<SparePartsActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(SparePartsActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(SparePartsViewModel.class);
    target.navigator = scope.getInstance(SparePartsNavigator.class);
  }
}
