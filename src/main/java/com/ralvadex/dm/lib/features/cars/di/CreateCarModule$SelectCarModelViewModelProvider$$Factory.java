/*
 * Creates SelectCarModelViewModelProvider instances for Toothpick. It builds the provider with its
 * no-argument constructor, then fills its injected fields from the same scope through the matching
 * member injector before returning it.
 */
package com.ralvadex.dm.lib.features.cars.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateCarModule$SelectCarModelViewModelProvider$$Factory implements Factory<CreateCarModule.SelectCarModelViewModelProvider> {
  private MemberInjector<CreateCarModule.SelectCarModelViewModelProvider> memberInjector = new CreateCarModule$SelectCarModelViewModelProvider$$MemberInjector();

  @Override public CreateCarModule.SelectCarModelViewModelProvider createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the provider's dependencies resolve from the
    // scope that asked for it.
    Scope targetScope = getTargetScope(scope);
    CreateCarModule.SelectCarModelViewModelProvider selectCarModelViewModelProvider = new CreateCarModule.SelectCarModelViewModelProvider();
    memberInjector.inject(selectCarModelViewModelProvider, targetScope);
    return selectCarModelViewModelProvider;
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
