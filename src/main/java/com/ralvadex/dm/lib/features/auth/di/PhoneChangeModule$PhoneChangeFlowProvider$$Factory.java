/*
 * Builds a PhoneChangeFlowProvider for Toothpick. It constructs the provider and then injects its
 * phoneChangeFlow field from the scope, so the provider can hand out that scope's PhoneChangeFlow.
 */
package com.ralvadex.dm.lib.features.auth.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneChangeModule$PhoneChangeFlowProvider$$Factory implements Factory<PhoneChangeModule.PhoneChangeFlowProvider> {
  /**
   * One member injector is created with the factory and reused for every provider it builds.
   */
  private MemberInjector<PhoneChangeModule.PhoneChangeFlowProvider> memberInjector = new PhoneChangeModule$PhoneChangeFlowProvider$$MemberInjector();

  @Override
  public PhoneChangeModule.PhoneChangeFlowProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PhoneChangeModule.PhoneChangeFlowProvider phoneChangeFlowProvider = new PhoneChangeModule.PhoneChangeFlowProvider();
    // The field is set here; a provider used before this call would still hold null.
    memberInjector.inject(phoneChangeFlowProvider, scope);
    return phoneChangeFlowProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
