/*
 * Builds a MembershipDetailsFragment when the Toothpick framework asks for one. createInstance
 * makes the fragment with its no-argument constructor and then passes it to the member injector,
 * which fills its injected fields from the scope it was given.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipDetailsFragment$$Factory implements Factory<MembershipDetailsFragment> {

  private MemberInjector<MembershipDetailsFragment> memberInjector = new MembershipDetailsFragment$$MemberInjector();

  @Override
  public MembershipDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipDetailsFragment target = new MembershipDetailsFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags return false, so the fragment is tied to no scope annotation, and each
    // createInstance call builds a new fragment.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
