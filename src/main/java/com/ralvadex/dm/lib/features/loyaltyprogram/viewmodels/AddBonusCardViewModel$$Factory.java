/*
 * A Toothpick factory that builds AddBonusCardViewModel by fetching each constructor dependency
 * from a scope. It reports no scope annotation and no singleton-in-scope annotation, and
 * getTargetScope returns the scope it is given. So each call creates a fresh instance, with its
 * dependencies resolved in the caller's scope.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class AddBonusCardViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel> {

  @Override
  public com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel createInstance(Scope scope) {
    // The target scope is the current scope, so dependencies resolve from where injection was
    // requested.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.melvitec.sdk.repo.app.ApplicationRepositoryRx applicationRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    com.ralvadex.dm.lib.features.access.NscIdProvider nscIdProvider = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    com.melvitec.sdk.repo.user.UserRepositoryRx userRepository = targetScope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
    com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard wizard = targetScope.getInstance(com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard.class);
    com.ralvadex.dm.lib.commons.analytics.Analytics analytics = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    // Arguments must follow the constructor order: activity, access manager, application
    // repository, id provider, user repository, wizard, analytics.
    return new com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel(baseActivity, accessManager, applicationRepository, nscIdProvider, userRepository, wizard, analytics);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

}
