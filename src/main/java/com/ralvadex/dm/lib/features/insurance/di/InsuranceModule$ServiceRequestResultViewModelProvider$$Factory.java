/*
 * Builds InsuranceModule.ServiceRequestResultViewModelProvider for Toothpick. createInstance
 * constructs the provider and injects its fields from the requesting scope through the matching
 * member injector. No scope flag is set, so the provider is created in the scope that asks for it.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceModule$ServiceRequestResultViewModelProvider$$Factory implements Factory<InsuranceModule.ServiceRequestResultViewModelProvider> {
    private MemberInjector<InsuranceModule.ServiceRequestResultViewModelProvider> memberInjector =
        new InsuranceModule$ServiceRequestResultViewModelProvider$$MemberInjector();

  @Override public InsuranceModule.ServiceRequestResultViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceModule.ServiceRequestResultViewModelProvider serviceRequestResultViewModelProvider = new InsuranceModule.ServiceRequestResultViewModelProvider();
    // Analytics, activity, wizard and access manager are set here, before the provider's get() can
    // run.
    memberInjector.inject(serviceRequestResultViewModelProvider, targetScope);
    return serviceRequestResultViewModelProvider;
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
