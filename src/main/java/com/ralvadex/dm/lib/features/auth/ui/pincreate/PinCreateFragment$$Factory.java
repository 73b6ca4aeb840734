/*
 * Creates a PinCreateFragment for Toothpick by calling its no-argument constructor and then
 * running field injection, which fills the base fragment's fields and viewModel. Nothing is scoped
 * or cached, so every call yields a new fragment.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Single-Warning")
public final class PinCreateFragment$$Factory implements Factory<PinCreateFragment> {
  private MemberInjector<PinCreateFragment> memberInjector = new PinCreateFragment$$MemberInjector();

  @Override public PinCreateFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinCreateFragment pinCreateFragment = new PinCreateFragment();
    memberInjector.inject(pinCreateFragment, targetScope);
    return pinCreateFragment;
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
