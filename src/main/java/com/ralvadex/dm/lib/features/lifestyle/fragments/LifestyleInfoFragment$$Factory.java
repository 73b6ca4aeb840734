/*
 * Creates LifestyleInfoFragment instances for Toothpick. The fragment is built with its
 * no-argument constructor, then the member injector fills its injected fields from the scope, base
 * ones included, before it is returned.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleInfoFragment$$Factory implements Factory<LifestyleInfoFragment> {
  private MemberInjector<LifestyleInfoFragment> memberInjector = new LifestyleInfoFragment$$MemberInjector();

  @Override
  public LifestyleInfoFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    LifestyleInfoFragment lifestyleInfoFragment = new LifestyleInfoFragment();
    memberInjector.inject(lifestyleInfoFragment, scope);
    return lifestyleInfoFragment;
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
    // False, so the instance is not marked to be shared as a singleton in the scope.
    return false;
  }
}
