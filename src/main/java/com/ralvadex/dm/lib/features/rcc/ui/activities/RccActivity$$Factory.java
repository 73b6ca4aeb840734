/*
 * Toothpick factory that builds an RccActivity with its no-argument constructor. It then has
 * RccActivity$$MemberInjector fill the activity's fields from the scope, which is used unchanged.
 */
package com.ralvadex.dm.lib.features.rcc.ui.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated source.
 */
@SuppressWarnings("unchecked")
public final class RccActivity$$Factory implements Factory<RccActivity> {
  private MemberInjector<RccActivity> memberInjector = new RccActivity$$MemberInjector();

  @Override
  public RccActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);

    RccActivity rccActivity = new RccActivity();
    memberInjector.inject(rccActivity, scope);
    return rccActivity;
  }

  /**
   * Both annotation checks return false, so this factory marks the activity as neither a scope
   * singleton nor bound to a particular scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
