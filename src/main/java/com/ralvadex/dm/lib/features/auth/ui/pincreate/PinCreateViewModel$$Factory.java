/*
 * Builds a PinCreateViewModel for Toothpick by taking its five constructor arguments from the
 * scope, constructing it, and then injecting analytics through PinCreateViewModel$$MemberInjector.
 * The given scope is used unchanged and no instance is cached, so every call returns a new view
 * model.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Single-Warning")
public final class PinCreateViewModel$$Factory implements Factory<PinCreateViewModel> {
  private MemberInjector<PinCreateViewModel> memberInjector = new PinCreateViewModel$$MemberInjector();

  @Override public PinCreateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = (targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class));
    com.ralvadex.dm.lib.features.access.AccessManager param2 = (targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class));
    com.ralvadex.dm.lib.commons.routing.MainRouter param3 = (targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class));
    com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer param4 = (targetScope.getInstance(com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer.class));
    com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler param5 = (targetScope.getInstance(com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler.class));
    PinCreateViewModel pinCreateViewModel = new PinCreateViewModel(param1, param2, param3, param4, param5);
    // Analytics is set only after the constructor returns, so the constructor cannot use it;
    // onPinAuthSuccess, which does use it, runs later.
    memberInjector.inject(pinCreateViewModel, targetScope);
    return pinCreateViewModel;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
