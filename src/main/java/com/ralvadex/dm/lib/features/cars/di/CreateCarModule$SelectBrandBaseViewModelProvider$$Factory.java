/*
 * Creates SelectBrandBaseViewModelProvider instances for Toothpick. It builds the provider with
 * its no-argument constructor, then fills its injected fields from the same scope through the
 * matching member injector, and returns it ready for get().
 */
package com.ralvadex.dm.lib.features.cars.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateCarModule$SelectBrandBaseViewModelProvider$$Factory implements Factory<CreateCarModule.SelectBrandBaseViewModelProvider> {
  private MemberInjector<CreateCarModule.SelectBrandBaseViewModelProvider> memberInjector = new CreateCarModule$SelectBrandBaseViewModelProvider$$MemberInjector();

  @Override public CreateCarModule.SelectBrandBaseViewModelProvider createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the provider's dependencies resolve from the
    // scope that asked for it.
    Scope targetScope = getTargetScope(scope);
    CreateCarModule.SelectBrandBaseViewModelProvider selectBrandBaseViewModelProvider = new CreateCarModule.SelectBrandBaseViewModelProvider();
    memberInjector.inject(selectBrandBaseViewModelProvider, targetScope);
    return selectBrandBaseViewModelProvider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the provider object is not tied to a scope or cached here; caching of
   * the view model it returns comes from providesSingletonInScope in CreateCarModule.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
