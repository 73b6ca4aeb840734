/*
 * Builds a PinChangedViewModel by taking BaseActivity, AccessManager, MainRouter and
 * PinChangedConsumer from the scope and passing them to the constructor in that order. The scope
 * used is the one passed in, because getTargetScope returns it unchanged. Both annotation flags
 * return false, so the view model is unscoped. Which PinChangedConsumer the view model receives
 * depends on what that scope binds for the interface.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class PinChangedViewModel$$Factory implements Factory<PinChangedViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public PinChangedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    MainRouter router = (MainRouter) targetScope.getInstance(MainRouter.class);
    PinChangedConsumer pinChangedConsumer = (PinChangedConsumer) targetScope.getInstance(PinChangedConsumer.class);
    PinChangedViewModel pinChangedViewModel = new PinChangedViewModel(baseActivity, accessManager, router, pinChangedConsumer);
    return pinChangedViewModel;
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
