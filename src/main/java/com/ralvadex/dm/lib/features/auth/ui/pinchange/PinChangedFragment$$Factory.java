/*
 * Creates a PinChangedFragment with its no-argument constructor, then fills its injected fields
 * through PinChangedFragment$$MemberInjector using the incoming scope, which getTargetScope
 * returns unchanged. Both annotation flags report false, so the fragment is treated as unscoped.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinChangedFragment$$Factory implements Factory<PinChangedFragment> {
  private MemberInjector<PinChangedFragment> memberInjector = new PinChangedFragment$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public PinChangedFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinChangedFragment pinChangedFragment = new PinChangedFragment();
    memberInjector.inject(pinChangedFragment, targetScope);
    return pinChangedFragment;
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
