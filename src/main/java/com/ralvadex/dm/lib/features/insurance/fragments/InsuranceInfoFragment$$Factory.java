/*
 * Builds InsuranceInfoFragment instances for the Toothpick injector. createInstance uses the given
 * scope as the target scope, constructs the fragment, and lets
 * InsuranceInfoFragment$$MemberInjector set its injected fields before returning it. The two false
 * flags report that the class has no scope annotation and no singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class InsuranceInfoFragment$$Factory implements Factory<InsuranceInfoFragment> {
  private MemberInjector<InsuranceInfoFragment> memberInjector = new InsuranceInfoFragment$$MemberInjector();

  @Override public InsuranceInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceInfoFragment insuranceInfoFragment = new InsuranceInfoFragment();
    memberInjector.inject(insuranceInfoFragment, targetScope);
    return insuranceInfoFragment;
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
