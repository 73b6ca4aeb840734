/*
 * Creates SearchApiProvider instances for Toothpick. The new provider has its endpoint, client and
 * Gson fields injected from the requesting scope before it is returned.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$SearchApiProvider$$Factory implements Factory<NetworkModule.SearchApiProvider> {
  private MemberInjector<NetworkModule.SearchApiProvider> memberInjector = new NetworkModule$SearchApiProvider$$MemberInjector();

  @Override public NetworkModule.SearchApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.SearchApiProvider provider = new NetworkModule.SearchApiProvider();
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False, because SearchApi is cached per scope by the providesSingletonInScope binding in
   * NetworkModule.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * There is no scope annotation, so the target scope is just the one passed in.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
