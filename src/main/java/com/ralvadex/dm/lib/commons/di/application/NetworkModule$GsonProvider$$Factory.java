/*
 * Creates GsonProvider instances for Toothpick. Unlike the other factories here, it has no member
 * injector, because GsonProvider has no injected fields.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for providing injected instances for injection. */
public final class NetworkModule$GsonProvider$$Factory implements Factory<NetworkModule.GsonProvider> {

  @Override public NetworkModule.GsonProvider createInstance(Scope scope) {
    // The scope goes unused, since nothing needs to be looked up.
    return new NetworkModule.GsonProvider();
  }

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
