/*
 * Creates RetrofitCacheManagerProvider instances for Toothpick. The only dependency injected
 * before the return is the end_point string.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$RetrofitCacheManagerProvider$$Factory implements Factory<NetworkModule.RetrofitCacheManagerProvider> {
  private MemberInjector<NetworkModule.RetrofitCacheManagerProvider> memberInjector = new NetworkModule$RetrofitCacheManagerProvider$$MemberInjector();

  @Override public NetworkModule.RetrofitCacheManagerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.RetrofitCacheManagerProvider provider = new NetworkModule.RetrofitCacheManagerProvider();
    // This must run before the return, because get() builds the cache manager from endPoint.
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  /**
   * The scope stays as passed, since the provider has no scope annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False, because the module binding keeps the manager once per scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
