/*
 * Fills the injected fields of DealersOnMapNewActivity from a Toothpick scope. The BaseActivity
 * injector runs first, then the map controller, view model and navigator are each requested from
 * the scope by class and cast to the field's type.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersOnMapNewActivity$$MemberInjector implements MemberInjector<DealersOnMapNewActivity> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();

  @Override public void inject(DealersOnMapNewActivity target, Scope scope) {
    // Superclass fields are injected before this class's own, so the base activity's dependencies
    // are set as well.
    superMemberInjector.inject(target, scope);
    target.mapsController = (com.ralvadex.dm.lib.commons.map.MapsController) scope.getInstance(com.ralvadex.dm.lib.commons.map.MapsController.class);
    target.viewModel = (com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew) scope.getInstance(com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew.class);
    target.navigator = (com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator) scope.getInstance(com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator.class);
  }
}
