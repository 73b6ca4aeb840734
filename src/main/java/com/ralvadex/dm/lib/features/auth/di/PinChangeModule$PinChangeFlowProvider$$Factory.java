/*
 * Builds a PinChangeFlowProvider for Toothpick. createInstance makes it with the no-argument
 * constructor and hands it to the member injector, which fills its field from the same scope. The
 * provider has no scope annotation and is not a singleton, so every call returns a new provider.
 */
package com.ralvadex.dm.lib.features.auth.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory class for PinChangeModule$PinChangeFlowProvider */
 @SuppressWarnings({ "unchecked", "rawtypes" }) 
public final class PinChangeModule$PinChangeFlowProvider$$Factory implements Factory<PinChangeModule.PinChangeFlowProvider> {

  private MemberInjector<PinChangeModule.PinChangeFlowProvider> memberInjector =
       new PinChangeModule$PinChangeFlowProvider$$MemberInjector();

  @Override
  public PinChangeModule.PinChangeFlowProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinChangeModule.PinChangeFlowProvider pinChangeModule$PinChangeFlowProvider =
       new PinChangeModule.PinChangeFlowProvider();
    // Injection has to follow construction, or the provider's get() would hand back a null field.
    memberInjector.inject(pinChangeModule$PinChangeFlowProvider, targetScope);
    return pinChangeModule$PinChangeFlowProvider;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
