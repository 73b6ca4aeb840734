/*
 * Toothpick factory that builds a TelematicsWizard from the HistoryInteractor and MainRouter in
 * the requesting scope. Because HistoryInteractor is resolved through the scope, its own factory
 * runs when the scope supplies no existing instance.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class TelematicsWizard$$Factory implements Factory<TelematicsWizard> {
  @Override
  @SuppressWarnings("unchecked")
  public TelematicsWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HistoryInteractor interactor = (HistoryInteractor) targetScope.getInstance(HistoryInteractor.class);
    MainRouter router = (MainRouter) targetScope.getInstance(MainRouter.class);
    return new TelematicsWizard(interactor, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
