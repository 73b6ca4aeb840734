/*
 * Builds MembershipEventRepositoryImpl for Toothpick through its no-argument constructor,
 * resolving nothing. It keeps the requesting scope as the target and reports neither a scope
 * annotation nor singleton-in-scope, so each createInstance call returns a new object.
 */
package com.ralvadex.dm.lib.features.sys;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("MagicNumber")
public final class MembershipEventRepositoryImpl$$Factory implements Factory<MembershipEventRepositoryImpl> {
  @Override
  public MembershipEventRepositoryImpl createInstance(Scope scope) {
    return new MembershipEventRepositoryImpl();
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
