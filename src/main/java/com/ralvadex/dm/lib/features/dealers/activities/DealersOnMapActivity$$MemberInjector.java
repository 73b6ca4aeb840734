/*
 * Toothpick member injector that fills the five @Inject fields of DealersOnMapActivity by looking
 * each type up in the given scope. It first runs the BaseActivity injector on the same target, so
 * inherited fields are set before this class's own.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersOnMapActivity$$MemberInjector implements MemberInjector<DealersOnMapActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(DealersOnMapActivity target, Scope scope) {
    // The base class's fields are injected first and from the same scope, so the subclass and its
    // parent share the one scope.
    superMemberInjector.inject(target, scope);
    // Each field is resolved from the scope by its class key and cast back to the field's type;
    // the lookup order has no effect on the result.
    target.mapsController = (com.ralvadex.dm.lib.commons.map.MapsController) scope.getInstance(com.ralvadex.dm.lib.commons.map.MapsController.class);
    target.viewModel = (com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel) scope.getInstance(com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel.class);
    target.techSupportStore = (com.ralvadex.dm.lib.features.sys.TechSupportStore) scope.getInstance(com.ralvadex.dm.lib.features.sys.TechSupportStore.class);
    target.navigator = (com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator) scope.getInstance(com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator.class);
    target.valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
  }
}
