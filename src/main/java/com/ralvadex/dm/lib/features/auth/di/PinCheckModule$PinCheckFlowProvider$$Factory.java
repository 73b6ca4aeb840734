/*
 * Builds a PinCheckFlowProvider for Toothpick. createInstance makes the provider, then the member
 * injector fills its fullFlow field from the same scope. The provider has no scope annotation and
 * is not a singleton, so each call returns a new provider.
 */
package com.ralvadex.dm.lib.features.auth.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory class for PinCheckModule$PinCheckFlowProvider */
 @SuppressWarnings({ "unchecked", "rawtypes" }) 
public final class PinCheckModule$PinCheckFlowProvider$$Factory implements Factory<PinCheckModule.PinCheckFlowProvider> {

  private MemberInjector<PinCheckModule.PinCheckFlowProvider> memberInjector =
       new PinCheckModule$PinCheckFlowProvider$$MemberInjector();

  @Override
  public PinCheckModule.PinCheckFlowProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinCheckModule.PinCheckFlowProvider pinCheckModule$PinCheckFlowProvider =
       new PinCheckModule.PinCheckFlowProvider();
    // Without this step the provider's get() would return the default null field.
    memberInjector.inject(pinCheckModule$PinCheckFlowProvider, targetScope);
    return pinCheckModule$PinCheckFlowProvider;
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
