/*
 * Creates OkHttpClientProvider instances for Toothpick. Each new provider is injected with the
 * endpoint, API key, Gson, StorageFactory and AppConfig from the requesting scope before it is
 * returned.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$OkHttpClientProvider$$Factory implements Factory<NetworkModule.OkHttpClientProvider> {
  private MemberInjector<NetworkModule.OkHttpClientProvider> memberInjector = new NetworkModule$OkHttpClientProvider$$MemberInjector();

  @Override public NetworkModule.OkHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.OkHttpClientProvider provider = new NetworkModule.OkHttpClientProvider();
    // Every field must be set before get() runs, because building the client reads all five.
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False, because the client is kept once per scope through providesSingletonInScope on the
   * binding.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
