/*
 * Fills the injected fields of DealersSearchActivity from a Toothpick scope. The BaseActivity
 * injector runs first, then the search view model, main router and navigator are each requested
 * from the scope by class and cast to the field's type.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersSearchActivity$$MemberInjector implements MemberInjector<DealersSearchActivity> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();

  @Override public void inject(DealersSearchActivity target, Scope scope) {
    // Superclass fields are injected before this class's own, so the base activity's dependencies
    // are set as well.
    superMemberInjector.inject(target, scope);
    target.dealersSearchViewModel = (com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel) scope.getInstance(com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel.class);
    target.mainRouter = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.navigator = (com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator) scope.getInstance(com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator.class);
  }
}
