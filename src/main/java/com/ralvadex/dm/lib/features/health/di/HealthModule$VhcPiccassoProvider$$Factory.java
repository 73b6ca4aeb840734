/*
 * Toothpick factory that builds HealthModule.VhcPiccassoProvider with its no-argument constructor
 * and then fills its injected fields from the scope it is given. It declares no scope and no
 * singleton, so each request yields a new provider.
 */
package com.ralvadex.dm.lib.features.health.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HealthModule$VhcPiccassoProvider$$Factory implements Factory<HealthModule.VhcPiccassoProvider> {
  private MemberInjector<HealthModule.VhcPiccassoProvider> memberInjector =
      new HealthModule$VhcPiccassoProvider$$MemberInjector();

  @Override public HealthModule.VhcPiccassoProvider createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    HealthModule.VhcPiccassoProvider healthModule$VhcPiccassoProvider = new HealthModule.VhcPiccassoProvider();
    // Injection must follow construction, because the provider's get() reads both injected fields.
    memberInjector.inject(healthModule$VhcPiccassoProvider, parentScope);
    return healthModule$VhcPiccassoProvider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
