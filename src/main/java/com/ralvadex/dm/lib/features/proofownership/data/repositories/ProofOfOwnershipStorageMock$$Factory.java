/*
 * Creates a ProofOfOwnershipStorageMock for Toothpick with its no-argument constructor. It takes
 * nothing from the scope and declares no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProofOfOwnershipStorageMock$$Factory implements Factory<ProofOfOwnershipStorageMock> {
  @Override public ProofOfOwnershipStorageMock createInstance(Scope scope) {
    return new ProofOfOwnershipStorageMock();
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
