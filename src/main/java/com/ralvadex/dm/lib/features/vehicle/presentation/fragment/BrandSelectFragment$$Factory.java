/*
 * Builds BrandSelectFragment objects for Toothpick by resolving the target scope, constructing the
 * fragment, and filling its injected fields through the member injector before returning it.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BrandSelectFragment$$Factory implements Factory<BrandSelectFragment> {

  private MemberInjector<BrandSelectFragment> memberInjector;

  public BrandSelectFragment$$Factory() {
    memberInjector = new BrandSelectFragment$$MemberInjector();
  }

  @Override public BrandSelectFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BrandSelectFragment fragment = new BrandSelectFragment();
    // The view model is injected here, before the fragment is returned, because onViewCreated uses
    // it without a null check.
    memberInjector.inject(fragment, scope);
    return fragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so each createInstance call yields a new fragment that belongs to no
   * dedicated scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
