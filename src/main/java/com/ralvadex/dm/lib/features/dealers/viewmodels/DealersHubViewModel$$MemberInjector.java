/*
 * Fills DealersHubViewModel's two field dependencies, the main router and the access manager, by
 * resolving each from the scope it is given.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class DealersHubViewModel$$MemberInjector implements MemberInjector<DealersHubViewModel> {
  /**
   * Assigns the fields directly, so those view model fields must stay non-private and non-final
   * for this to compile.
   */
  @Override public void inject(DealersHubViewModel target, Scope scope) {
    target.mainRouter = (MainRouter) scope.getInstance(MainRouter.class);
    target.accessManager = (AccessManager) scope.getInstance(AccessManager.class);
  }
}
