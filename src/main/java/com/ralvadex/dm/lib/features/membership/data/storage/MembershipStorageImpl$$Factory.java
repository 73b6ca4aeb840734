/*
 * Toothpick factory that builds MembershipStorageImpl by taking a LocalInfoStorage from the given
 * scope and passing it to the constructor. createInstance constructs a new object on each call,
 * resolves in the caller's scope unchanged, and reports no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.membership.data.storage;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipStorageImpl$$Factory implements Factory<MembershipStorageImpl> {
  @Override
  public MembershipStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalInfoStorage param1 = targetScope.getInstance(LocalInfoStorage.class);
    return new MembershipStorageImpl(
        param1 
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
