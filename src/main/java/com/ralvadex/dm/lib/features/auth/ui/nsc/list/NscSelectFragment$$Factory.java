/*
 * Builds an NscSelectFragment for the Toothpick injector. It calls the no-argument constructor and
 * then hands the fragment to the member injector, so its injected fields are filled from the same
 * scope it was requested in.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NscSelectFragment$$Factory implements Factory<NscSelectFragment> {
  private MemberInjector<NscSelectFragment> memberInjector = new NscSelectFragment$$MemberInjector();

  @Override public NscSelectFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NscSelectFragment nscSelectFragment = new NscSelectFragment();
    memberInjector.inject(nscSelectFragment, targetScope);
    return nscSelectFragment;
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
