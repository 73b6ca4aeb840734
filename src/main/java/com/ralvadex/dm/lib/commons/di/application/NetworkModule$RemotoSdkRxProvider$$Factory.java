/*
 * Creates RemotoSdkRxProvider instances for Toothpick and injects the context, endpoint, API key
 * and StorageFactory from the scope before returning the provider.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$RemotoSdkRxProvider$$Factory implements Factory<NetworkModule.RemotoSdkRxProvider> {
  private MemberInjector<NetworkModule.RemotoSdkRxProvider> memberInjector = new NetworkModule$RemotoSdkRxProvider$$MemberInjector();

  @Override public NetworkModule.RemotoSdkRxProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.RemotoSdkRxProvider provider = new NetworkModule.RemotoSdkRxProvider();
    // get() passes all four fields to RemotoSdkRxBuilder, so injection has to finish first.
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
   * The provider class has no scope annotation, so getTargetScope keeps the given scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
