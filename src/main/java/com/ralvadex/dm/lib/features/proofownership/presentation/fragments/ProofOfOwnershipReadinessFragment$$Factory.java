/*
 * Builds a ProofOfOwnershipReadinessFragment for the Toothpick container. createInstance resolves
 * the target scope, calls the no-argument constructor, and runs the member injector so viewModel
 * and fromCarConnection are filled before the fragment is returned.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProofOfOwnershipReadinessFragment$$Factory implements Factory<ProofOfOwnershipReadinessFragment> {

  @Override
  public ProofOfOwnershipReadinessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProofOfOwnershipReadinessFragment proofOfOwnershipReadinessFragmentInstance =
        new ProofOfOwnershipReadinessFragment();
    // Injection must finish before the fragment reaches its lifecycle, because getScreenNameResId
    // and onStart both rely on the injected fields.
    memberInjector.inject(proofOfOwnershipReadinessFragmentInstance, targetScope);
    return proofOfOwnershipReadinessFragmentInstance;
  }

  /** This memberInjector is used to field inject the members of an instance of ProofOfOwnershipReadinessFragment. */
  private MemberInjector<ProofOfOwnershipReadinessFragment> memberInjector =
      new ProofOfOwnershipReadinessFragment$$MemberInjector();

  /**
   * Neither annotation applies and the scope is passed through unchanged, so each call yields a
   * new fragment.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
