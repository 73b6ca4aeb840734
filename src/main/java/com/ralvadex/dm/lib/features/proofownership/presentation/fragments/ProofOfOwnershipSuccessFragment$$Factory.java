/*
 * Builds ProofOfOwnershipSuccessFragment instances for the Toothpick injector. createInstance
 * calls the no-argument constructor and then passes the new object and the scope to the member
 * injector, which fills the injected fields. The scope is used as given, and both annotation flags
 * report false.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ProofOfOwnershipSuccessFragment$$Factory implements Factory<ProofOfOwnershipSuccessFragment> {
  /**
   * One member injector is created per factory and reused for every fragment this factory creates.
   */
  private MemberInjector<ProofOfOwnershipSuccessFragment> memberInjector = new com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment$$MemberInjector();

  @Override public ProofOfOwnershipSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProofOfOwnershipSuccessFragment proofOfOwnershipSuccessFragment = new ProofOfOwnershipSuccessFragment();
    // Fields are filled only after construction, so the fragment's constructor cannot use
    // viewModel or fromCarConnection.
    memberInjector.inject(proofOfOwnershipSuccessFragment, targetScope);
    return proofOfOwnershipSuccessFragment;
  }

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
