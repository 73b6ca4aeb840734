/*
 * Fills DealersOnMapViewModel's two field-injected dependencies, its location repository and
 * tech-support store, from the given scope after construction.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersOnMapViewModel$$MemberInjector implements MemberInjector<DealersOnMapViewModel> {

  @Override public void inject(DealersOnMapViewModel target, Scope scope) {    target.locationRepository = scope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);    target.techSupportStore = scope.getInstance(com.ralvadex.dm.lib.features.sys.TechSupportStore.class);  }
}
