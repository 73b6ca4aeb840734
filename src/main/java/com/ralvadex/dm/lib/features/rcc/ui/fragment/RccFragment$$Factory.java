/*
 * Builds RccFragment instances for Toothpick. createInstance resolves the target scope, constructs
 * the fragment with its no-argument constructor, and runs RccFragment$$MemberInjector so the
 * injected fields are filled before the fragment is returned.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RccFragment$$Factory implements Factory<RccFragment> {
  private MemberInjector<RccFragment> memberInjector = new RccFragment$$MemberInjector();

  @Override public RccFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RccFragment rccFragment = new RccFragment();
    memberInjector.inject(rccFragment, scope);
    return rccFragment;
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
