/*
 * Creates ApikeyProvider instances for Toothpick and injects their AppConfig field from the
 * requesting scope before handing them out.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$ApikeyProvider$$Factory implements Factory<NetworkModule.ApikeyProvider> {
  private MemberInjector<NetworkModule.ApikeyProvider> memberInjector = new NetworkModule$ApikeyProvider$$MemberInjector();

  @Override public NetworkModule.ApikeyProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.ApikeyProvider provider = new NetworkModule.ApikeyProvider();
    // Injection comes before the return, so get() can read appConfig as soon as Toothpick calls
    // it.
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  /**
   * Keeps the caller's scope, since the provider class has no scope annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
