/*
 * Builds a MembershipPlansViewModel for Toothpick by fetching each of its eight constructor
 * dependencies from the scope passed to createInstance. getTargetScope returns that scope
 * unchanged, so every lookup runs against it. Both annotation flags are false, which tells
 * Toothpick that the class has neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipPlansViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The casts and getInstance lookups follow the constructor's parameter order exactly. Adding,
    // removing or reordering a constructor parameter requires the same change here, or the
    // arguments will no longer line up.
    final com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel reference = new com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel((com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), (com.ralvadex.dm.lib.commons.routing.MainRouter) targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class), (com.ralvadex.dm.lib.features.membership.MembershipInteractor) targetScope.getInstance(com.ralvadex.dm.lib.features.membership.MembershipInteractor.class), (com.ralvadex.dm.lib.commons.di.application.ResourcesProvider) targetScope.getInstance(com.ralvadex.dm.lib.commons.di.application.ResourcesProvider.class), (com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx.class), (com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class), (com.ralvadex.dm.lib.features.access.NscIdProvider) targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class));
    return reference;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the given scope is returned as is, dependencies resolve from whatever scope
    // requested the view model.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False means Toothpick is not told to keep a single instance of this view model in a scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means the class carries no scope annotation that would bind it to a specific scope.
    return false;
  }
}
