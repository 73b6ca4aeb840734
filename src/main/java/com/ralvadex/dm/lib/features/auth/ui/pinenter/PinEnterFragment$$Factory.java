/*
 * Creates a PinEnterFragment through its no-argument constructor and then fills its injected
 * fields from the target scope, which is the passed scope itself.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinEnterFragment$$Factory implements Factory<PinEnterFragment> {
  private MemberInjector<PinEnterFragment> memberInjector = new PinEnterFragment$$MemberInjector();

  @Override public PinEnterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinEnterFragment pinEnterFragment = new PinEnterFragment();
    // Injection must follow construction; until it runs, the fragment's viewModel field is null.
    memberInjector.inject(pinEnterFragment, targetScope);
    return pinEnterFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
