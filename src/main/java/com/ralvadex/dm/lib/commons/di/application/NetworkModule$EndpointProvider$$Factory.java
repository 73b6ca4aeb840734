/*
 * Creates EndpointProvider instances for Toothpick and injects their AppConfig field from the
 * given scope before returning them.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$EndpointProvider$$Factory implements Factory<NetworkModule.EndpointProvider> {
  private MemberInjector<NetworkModule.EndpointProvider> memberInjector = new NetworkModule$EndpointProvider$$MemberInjector();

  @Override public NetworkModule.EndpointProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.EndpointProvider provider = new NetworkModule.EndpointProvider();
    // Without this step, appConfig would still be null when get() builds the endpoint string.
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The provider has no scope annotation, so getTargetScope leaves the scope as it was passed.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
