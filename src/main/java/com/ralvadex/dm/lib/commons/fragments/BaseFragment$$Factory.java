/*
 * Creates a BaseFragment for Toothpick with the no-argument constructor, then fills its injected
 * fields from the given scope through BaseFragment$$MemberInjector. No scope annotation is
 * reported, so the passed scope is used unchanged and each call yields a new fragment.
 */
package com.ralvadex.dm.lib.commons.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFragment$$Factory implements Factory<BaseFragment> {
  private MemberInjector<BaseFragment> memberInjector = new BaseFragment$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public BaseFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.fragments.BaseFragment baseFragment = new com.ralvadex.dm.lib.commons.fragments.BaseFragment();
    memberInjector.inject(baseFragment, scope);
    return baseFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
