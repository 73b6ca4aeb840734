/*
 * Builds InsuranceDetailsFragment instances for the Toothpick injector. createInstance uses the
 * scope it is given as the target scope, constructs the fragment with its no-argument constructor,
 * and has InsuranceDetailsFragment$$MemberInjector fill its injected fields from that scope before
 * returning it.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class InsuranceDetailsFragment$$Factory implements Factory<InsuranceDetailsFragment> {
  private MemberInjector<InsuranceDetailsFragment> memberInjector = new InsuranceDetailsFragment$$MemberInjector();

  @Override public InsuranceDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceDetailsFragment insuranceDetailsFragment = new InsuranceDetailsFragment();
    // The fields are set before the fragment is returned, so callers never get it without its view
    // models.
    memberInjector.inject(insuranceDetailsFragment, targetScope);
    return insuranceDetailsFragment;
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
