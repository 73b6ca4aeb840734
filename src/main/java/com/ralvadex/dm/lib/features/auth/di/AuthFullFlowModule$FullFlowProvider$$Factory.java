/*
 * Builds a FullFlowProvider for Toothpick. It creates the provider with its no-argument
 * constructor and then fills its injected field through the member injector, so get() can return
 * the scope's AuthFullFlow.
 */
package com.ralvadex.dm.lib.features.auth.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AuthFullFlowModule$FullFlowProvider$$Factory implements Factory<AuthFullFlowModule.FullFlowProvider> {
  /**
   * One member injector is created with the factory and reused for each provider it builds.
   */
  private MemberInjector<AuthFullFlowModule.FullFlowProvider> memberInjector = new AuthFullFlowModule$FullFlowProvider$$MemberInjector();

  @Override
  public AuthFullFlowModule.FullFlowProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AuthFullFlowModule.FullFlowProvider fullFlowProvider = new AuthFullFlowModule.FullFlowProvider();
    // Injection must follow construction; without it fullFlow stays null and get() returns null.
    memberInjector.inject(fullFlowProvider, scope);
    return fullFlowProvider;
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
