/*
 * Creates RsaProofOfOwnershipFragment instances for Toothpick: it constructs the fragment and runs
 * its member injector against the requested scope, which getTargetScope returns unchanged.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RsaProofOfOwnershipFragment$$Factory implements Factory<RsaProofOfOwnershipFragment> {
  private MemberInjector<RsaProofOfOwnershipFragment> memberInjector = new RsaProofOfOwnershipFragment$$MemberInjector();

  @Override public RsaProofOfOwnershipFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RsaProofOfOwnershipFragment rsaProofOfOwnershipFragment = new RsaProofOfOwnershipFragment();
    memberInjector.inject(rsaProofOfOwnershipFragment, targetScope);
    return rsaProofOfOwnershipFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation and no singleton flag, every createInstance call yields a fresh
   * fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
