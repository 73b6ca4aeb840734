/*
 * Creates CreditModule.SelectBrandBaseViewModelProvider instances for Toothpick. It uses the scope
 * it receives unchanged, constructs the provider with its no-argument constructor, and injects its
 * five fields before handing it back, so the provider's get can rely on them.
 */
package com.ralvadex.dm.lib.features.credit.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$SelectBrandBaseViewModelProvider$$Factory implements Factory<CreditModule.SelectBrandBaseViewModelProvider> {
  private MemberInjector<CreditModule.SelectBrandBaseViewModelProvider> memberInjector =
      new CreditModule$SelectBrandBaseViewModelProvider$$MemberInjector();

  @Override public CreditModule.SelectBrandBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditModule.SelectBrandBaseViewModelProvider creditModule$SelectBrandBaseViewModelProvider = new CreditModule.SelectBrandBaseViewModelProvider();
    memberInjector.inject(creditModule$SelectBrandBaseViewModelProvider, targetScope);
    return creditModule$SelectBrandBaseViewModelProvider;
  }

  /**
   * No singleton or scope annotation is reported, so Toothpick does not keep this provider as a
   * scoped singleton.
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
