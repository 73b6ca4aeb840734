/*
 * Builds ApiRemotoProvider instances for Toothpick. createInstance makes the provider, lets the
 * paired member injector fill its endpoint, client and Gson fields from the scope, and only then
 * returns it.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$ApiRemotoProvider$$Factory implements Factory<NetworkModule.ApiRemotoProvider> {
  private MemberInjector<NetworkModule.ApiRemotoProvider> memberInjector = new NetworkModule$ApiRemotoProvider$$MemberInjector();

  @Override public NetworkModule.ApiRemotoProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.ApiRemotoProvider provider = new NetworkModule.ApiRemotoProvider();
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here, because the once-per-scope caching of the ApiRemoto comes from
   * providesSingletonInScope on its binding in NetworkModule.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
