/*
 * Creates a ProofOfOwnershipStorageImpl for Toothpick by resolving LocalInfoStorage from the given
 * scope and handing it to the constructor. No scope or singleton annotation is declared.
 */
package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProofOfOwnershipStorageImpl$$Factory implements Factory<ProofOfOwnershipStorageImpl> {
  @Override public ProofOfOwnershipStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    return new ProofOfOwnershipStorageImpl(localInfoStorage
    );
  }

  /**
   * Resolution stays in the caller's scope rather than moving to another one.
   */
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
