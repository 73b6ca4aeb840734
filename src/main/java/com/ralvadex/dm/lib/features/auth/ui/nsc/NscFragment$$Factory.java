/*
 * Builds an NscFragment for Toothpick by calling the no-argument constructor and then injecting
 * its fields from the given scope. Both annotation checks return false and the target scope is the
 * caller's scope unchanged, so each call returns a new fragment.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NscFragment$$Factory implements Factory<NscFragment> {
  private MemberInjector<NscFragment> memberInjector = new NscFragment$$MemberInjector();

  @Override public NscFragment createInstance(Scope scope) {
    NscFragment target = new NscFragment();
    scope = getTargetScope(scope);
    memberInjector.inject(target, scope);
    return target;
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
