/*
 * Creates a PinFingerPrintHandler for Toothpick with its no-argument constructor, then fills
 * analytics and fingerprintRepository through the member injector, resolving both from the
 * requesting scope.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinFingerPrintHandler$$Factory implements Factory<PinFingerPrintHandler> {
  private MemberInjector<PinFingerPrintHandler> memberInjector = new com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler$$MemberInjector();

  @Override public PinFingerPrintHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinFingerPrintHandler pinFingerPrintHandler = new PinFingerPrintHandler();
    memberInjector.inject(pinFingerPrintHandler, targetScope);
    return pinFingerPrintHandler;
  }

  /**
   * No scope annotation applies: the caller's scope is used as is and no singleton is kept.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
