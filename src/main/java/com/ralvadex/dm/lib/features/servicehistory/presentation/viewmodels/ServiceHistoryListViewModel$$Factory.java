/*
 * Builds a ServiceHistoryListViewModel for Toothpick. It looks up each of the seven constructor
 * dependencies in the scope by class and passes them in the constructor's parameter order. The
 * overrides report no scope annotation and no singleton annotation, and they resolve from the
 * scope that was passed in. Each call to createInstance constructs a new view model.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceHistoryListViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel> {
  @Override 
  public com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel createInstance(Scope scope) {
    // Since getTargetScope returns its argument, dependencies are looked up directly in the scope
    // Toothpick hands over.
    Scope targetScope = getTargetScope(scope);
    // The getInstance calls must stay in the constructor's parameter order, because each value is
    // passed by position.
    com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel component = new com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel(
        (com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class),
        (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class),
        (com.melvitec.sdk.repo.app.ApplicationRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class),
        (com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor) targetScope.getInstance(com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor.class),
        (com.ralvadex.dm.lib.features.access.NscIdProvider) targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class),
        (com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard) targetScope.getInstance(com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard.class),
        (com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader.class));
    return component;
  }

  @Override 
  public boolean hasScopeAnnotation() {
    // Returning false tells Toothpick the class carries no scope annotation, so it is not bound to
    // one particular scope.
    return false;
  }

  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false means Toothpick is not asked to keep one shared instance of this view model
    // in the scope.
    return false;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
