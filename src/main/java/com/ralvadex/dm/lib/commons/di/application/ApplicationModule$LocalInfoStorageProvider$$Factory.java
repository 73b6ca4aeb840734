/*
 * Creates LocalInfoStorageProvider objects: it calls the no-argument constructor, then injects the
 * KeyValueStorage field, so the provider has a storage to wrap before get() is called.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$LocalInfoStorageProvider$$Factory implements Factory<ApplicationModule.LocalInfoStorageProvider> {
  private MemberInjector<ApplicationModule.LocalInfoStorageProvider> memberInjector = new ApplicationModule$LocalInfoStorageProvider$$MemberInjector();

  @Override public ApplicationModule.LocalInfoStorageProvider createInstance(Scope scope) {
    // Injection uses the scope that made the request, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    ApplicationModule.LocalInfoStorageProvider instance = new ApplicationModule.LocalInfoStorageProvider();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false; the LocalInfoStorage binding itself chooses singletonInScope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
