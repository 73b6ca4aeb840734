/*
 * Builds VinFragment instances for Toothpick: createInstance calls the no-argument constructor,
 * then passes the fragment to VinFragment$$MemberInjector, which fills its injected fields from
 * the same scope it was asked for.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VinFragment$$Factory implements Factory<VinFragment> {
    private MemberInjector<VinFragment> memberInjector = new VinFragment$$MemberInjector();

    @Override public VinFragment createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      VinFragment vinFragment = new VinFragment();
      memberInjector.inject(vinFragment, targetScope);
      return vinFragment;
    }

    /**
     * Returns the caller's scope unchanged, so dependencies are resolved from whichever scope
     * requests the fragment.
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
