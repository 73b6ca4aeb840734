/*
 * Creates CreditModule.ServiceRequestResultViewModelProvider instances for Toothpick. It keeps the
 * incoming scope as the target, builds the provider with its no-argument constructor, and injects
 * its four fields before returning it.
 */
package com.ralvadex.dm.lib.features.credit.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$ServiceRequestResultViewModelProvider$$Factory implements Factory<CreditModule.ServiceRequestResultViewModelProvider> {
  private MemberInjector<CreditModule.ServiceRequestResultViewModelProvider> memberInjector =
      new CreditModule$ServiceRequestResultViewModelProvider$$MemberInjector();

  @Override public CreditModule.ServiceRequestResultViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditModule.ServiceRequestResultViewModelProvider creditModule$ServiceRequestResultViewModelProvider = new CreditModule.ServiceRequestResultViewModelProvider();
    // The provider's get reads analytics and the view model, so these must be injected before any
    // caller uses the provider.
    memberInjector.inject(creditModule$ServiceRequestResultViewModelProvider, targetScope);
    return creditModule$ServiceRequestResultViewModelProvider;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
