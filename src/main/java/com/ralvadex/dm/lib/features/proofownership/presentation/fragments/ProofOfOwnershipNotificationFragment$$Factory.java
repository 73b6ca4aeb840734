/*
 * Builds a ProofOfOwnershipNotificationFragment for the Toothpick container. createInstance
 * resolves the target scope, calls the no-argument constructor, and runs the member injector so
 * the fields are filled before the fragment is returned.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProofOfOwnershipNotificationFragment$$Factory implements Factory<ProofOfOwnershipNotificationFragment> {

  @Override
  public ProofOfOwnershipNotificationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProofOfOwnershipNotificationFragment proofOfOwnershipNotificationFragmentInstance =
        new ProofOfOwnershipNotificationFragment();
    // Injection has to come after construction and before the return, because onViewCreated uses
    // viewModel without a null check.
    memberInjector.inject(proofOfOwnershipNotificationFragmentInstance, targetScope);
    return proofOfOwnershipNotificationFragmentInstance;
  }

  /** This memberInjector is used to field inject the members of an instance of ProofOfOwnershipNotificationFragment. */
  private MemberInjector<ProofOfOwnershipNotificationFragment> memberInjector =
      new ProofOfOwnershipNotificationFragment$$MemberInjector();

  /**
   * Both annotation checks return false and the scope is passed through unchanged, so each
   * createInstance call builds a new fragment in the given scope.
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
