/*
 * Builds an RccWizard for Toothpick from the RccInteractor and MainRouter found in the given
 * scope, which getTargetScope returns unchanged. With both annotation flags false, each
 * createInstance call constructs a new wizard.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class RccWizard$$Factory implements Factory<RccWizard> {
  @Override
  @SuppressWarnings("unchecked")
  public RccWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RccInteractor param1 = (RccInteractor)targetScope.getInstance(RccInteractor.class);
    MainRouter param2 = (MainRouter)targetScope.getInstance(MainRouter.class);
    return new RccWizard(param1, param2);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
