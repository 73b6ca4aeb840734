/*
 * Creates DmApiProvider instances for Toothpick. The provider is built in the requesting scope,
 * and its endpoint, client and Gson fields are injected before it is returned.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$DmApiProvider$$Factory implements Factory<NetworkModule.DmApiProvider> {
  private MemberInjector<NetworkModule.DmApiProvider> memberInjector = new NetworkModule$DmApiProvider$$MemberInjector();

  @Override public NetworkModule.DmApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.DmApiProvider provider = new NetworkModule.DmApiProvider();
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returns false, because DmApi is cached per scope by the providesSingletonInScope binding in
   * NetworkModule, not by this flag.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
