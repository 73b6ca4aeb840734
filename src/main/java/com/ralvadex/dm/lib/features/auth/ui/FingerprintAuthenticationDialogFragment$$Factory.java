/*
 * Builds a FingerprintAuthenticationDialogFragment for Toothpick. createInstance calls the
 * no-argument constructor, then hands the new object to the member injector, which fills its
 * injected fields from the scope that getTargetScope returns.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FingerprintAuthenticationDialogFragment$$Factory implements Factory<FingerprintAuthenticationDialogFragment> {
  private MemberInjector<FingerprintAuthenticationDialogFragment> memberInjector = new com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment$$MemberInjector();

  @Override public FingerprintAuthenticationDialogFragment createInstance(Scope scope) {
    // The target scope is the caller's own scope, so dependencies resolve from whichever scope
    // asked for the fragment.
    Scope targetScope = getTargetScope(scope);
    FingerprintAuthenticationDialogFragment fingerprintAuthenticationDialogFragment = new FingerprintAuthenticationDialogFragment();
    memberInjector.inject(fingerprintAuthenticationDialogFragment, targetScope);
    return fingerprintAuthenticationDialogFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the fragment is tied to no scope annotation and createInstance builds
   * a fresh one on every call.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
