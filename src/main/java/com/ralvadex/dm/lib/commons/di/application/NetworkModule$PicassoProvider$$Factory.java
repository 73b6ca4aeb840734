/*
 * Creates PicassoProvider instances for Toothpick and injects the application Context and the
 * shared OkHttpClient from the scope before returning the provider.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$PicassoProvider$$Factory implements Factory<NetworkModule.PicassoProvider> {
  private MemberInjector<NetworkModule.PicassoProvider> memberInjector = new NetworkModule$PicassoProvider$$MemberInjector();

  @Override public NetworkModule.PicassoProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkModule.PicassoProvider provider = new NetworkModule.PicassoProvider();
    // Fills context and okHttpClient, which Picasso.Builder needs when get() runs.
    memberInjector.inject(provider, targetScope);
    return provider;
  }

  /**
   * Uses the caller's scope as it is.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The provider class carries no scope annotation.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
