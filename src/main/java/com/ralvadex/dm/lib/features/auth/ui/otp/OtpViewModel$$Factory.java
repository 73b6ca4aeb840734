/*
 * Builds an OtpViewModel by taking its four constructor dependencies from the given scope, in
 * constructor order, and passing them straight to the constructor. getTargetScope returns the
 * scope it is given, so every dependency comes from the caller's scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpViewModel$$Factory implements Factory<OtpViewModel> {
  @Override
  public OtpViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(AccessManager.class);
    OtpConsumer param3 = targetScope.getInstance(OtpConsumer.class);
    MainRouter param4 = targetScope.getInstance(MainRouter.class);
    return new OtpViewModel(param1, param2, param3, param4);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags report false: the view model carries no scope or singleton-in-scope annotation.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
