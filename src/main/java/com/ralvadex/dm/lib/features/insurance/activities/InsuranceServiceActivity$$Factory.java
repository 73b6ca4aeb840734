/*
 * Builds InsuranceServiceActivity objects for the Toothpick injector. createInstance calls the
 * no-argument constructor, then passes the new object to InsuranceServiceActivity$$MemberInjector,
 * which fills its injected fields from the scope the request came from. Both scope flags return
 * false, so this factory keeps no instance of its own.
 */
package com.ralvadex.dm.lib.features.insurance.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceServiceActivity$$Factory implements Factory<InsuranceServiceActivity> {
    private MemberInjector<InsuranceServiceActivity> memberInjector =
        new InsuranceServiceActivity$$MemberInjector();

  @Override public InsuranceServiceActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceServiceActivity insuranceServiceActivity = new InsuranceServiceActivity();
    // Fields are set only after construction, so the constructor cannot rely on navigator, wizard
    // or interactor.
    memberInjector.inject(insuranceServiceActivity, targetScope);
    return insuranceServiceActivity;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
