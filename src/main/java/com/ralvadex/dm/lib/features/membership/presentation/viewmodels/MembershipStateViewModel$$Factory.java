/*
 * Builds a MembershipStateViewModel for Toothpick by fetching each of its seven constructor
 * dependencies from the scope passed to createInstance. getTargetScope returns that scope
 * unchanged, and both annotation flags are false, which tells Toothpick that the class has neither
 * a scope annotation nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipStateViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order. Any change to that constructor's
    // parameters must be mirrored here so each cast argument still lands in the right position.
    final com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel reference = new com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel((com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), (com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class), (com.ralvadex.dm.lib.commons.routing.MainRouter) targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class), (com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage) targetScope.getInstance(com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage.class), (com.ralvadex.dm.lib.commons.di.application.ResourcesProvider) targetScope.getInstance(com.ralvadex.dm.lib.commons.di.application.ResourcesProvider.class), (com.ralvadex.dm.lib.commons.analytics.Analytics) targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class));
    return reference;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means all seven dependencies resolve from the scope that asked for
    // the view model.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False: Toothpick is not told to keep one shared instance in a scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False: the class has no scope annotation binding it to a specific scope.
    return false;
  }
}
