/*
 * Builds a PinCreateChangeViewModel for Toothpick. It reads each of the six constructor arguments
 * from the scope, constructs the object, and then runs the parent view model's field injection to
 * fill analytics. The given scope is used unchanged and nothing is cached, so each call returns a
 * new instance.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Single-Warning")
public final class PinCreateChangeViewModel$$Factory implements Factory<PinCreateChangeViewModel> {
  private MemberInjector<PinCreateViewModel> memberInjector = new PinCreateViewModel$$MemberInjector();

  @Override public PinCreateChangeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = (targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class));
    com.ralvadex.dm.lib.features.access.AccessManager param2 = (targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class));
    com.ralvadex.dm.lib.commons.routing.MainRouter param3 = (targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class));
    com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer param4 = (targetScope.getInstance(com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer.class));
    com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler param5 = (targetScope.getInstance(com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler.class));
    com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository param6 = (targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository.class));
    PinCreateChangeViewModel pinCreateChangeViewModel = new PinCreateChangeViewModel(param1, param2, param3, param4, param5, param6);
    // Field injection runs only after construction, so analytics is still null inside the
    // constructor and is set once this call returns.
    memberInjector.inject(pinCreateChangeViewModel, targetScope);
    return pinCreateChangeViewModel;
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
