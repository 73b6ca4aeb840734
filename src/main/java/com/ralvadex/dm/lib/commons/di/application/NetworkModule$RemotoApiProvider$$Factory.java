/*
 * Creates RemotoApiProvider instances for Toothpick. The provider gets its endpoint, client and
 * Gson from the requesting scope and only then is returned to build the RemotoApi binding.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$RemotoApiProvider$$Factory implements Factory<NetworkModule.RemotoApiProvider> {
  private MemberInjector<NetworkModule.RemotoApiProvider> memberInjector = new NetworkModule$RemotoApiProvider$$MemberInjector();

  @Override public NetworkModule.RemotoApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.RemotoApiProvider provider = new NetworkModule.RemotoApiProvider();
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False, because RemotoApi is cached per scope by providesSingletonInScope on its binding in
   * NetworkModule.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
