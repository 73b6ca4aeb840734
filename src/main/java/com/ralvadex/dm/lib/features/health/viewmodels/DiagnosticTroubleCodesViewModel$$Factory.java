/*
 * Builds DiagnosticTroubleCodesViewModel objects for Toothpick. createInstance takes a
 * BaseActivity and an AccessManager from the scope and passes them to the constructor; no fields
 * are injected afterward.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class DiagnosticTroubleCodesViewModel$$Factory implements Factory<DiagnosticTroubleCodesViewModel> {
  @Override
    public DiagnosticTroubleCodesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(AccessManager.class);
    return new DiagnosticTroubleCodesViewModel(param1, param2);
  }

 @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

 @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

 /**
  * Lookups use the caller's own scope, because no scope annotation points them elsewhere.
  */
 @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
