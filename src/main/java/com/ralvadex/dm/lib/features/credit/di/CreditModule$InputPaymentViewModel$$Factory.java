/*
 * Builds CreditModule.InputPaymentViewModel providers for Toothpick. createInstance takes the
 * scope it is given unchanged, calls the no-argument constructor, and fills the @Inject fields
 * through the paired member injector before returning the object.
 */
package com.ralvadex.dm.lib.features.credit.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$InputPaymentViewModel$$Factory implements Factory<CreditModule.InputPaymentViewModel> {
  private MemberInjector<CreditModule.InputPaymentViewModel> memberInjector =
      new CreditModule$InputPaymentViewModel$$MemberInjector();

  @Override public CreditModule.InputPaymentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditModule.InputPaymentViewModel creditModule$InputPaymentViewModel = new CreditModule.InputPaymentViewModel();
    // The fields stay null until this call, so the provider's get depends on injection happening
    // first.
    memberInjector.inject(creditModule$InputPaymentViewModel, targetScope);
    return creditModule$InputPaymentViewModel;
  }

  /**
   * Both flags are false, so Toothpick does not hold this provider as a scoped singleton.
   */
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
