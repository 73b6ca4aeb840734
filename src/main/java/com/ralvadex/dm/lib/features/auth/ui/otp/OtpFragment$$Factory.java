/*
 * Builds an OtpFragment for the Toothpick injector. It calls the no-argument constructor and then
 * runs the member injector against the given scope, so viewModel is set before the fragment is
 * returned.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OtpFragment$$Factory implements Factory<OtpFragment> {
  private MemberInjector<OtpFragment> memberInjector = new OtpFragment$$MemberInjector();

  @Override public OtpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OtpFragment otpFragment = new OtpFragment();
    memberInjector.inject(otpFragment, targetScope);
    return otpFragment;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
