/*
 * Creates StorageFactoryProvider objects: it calls the no-argument constructor, then injects the
 * KeyValueStorage field, which the returned factory later passes to the token storage it creates.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$StorageFactoryProvider$$Factory implements Factory<ApplicationModule.StorageFactoryProvider> {
  private MemberInjector<ApplicationModule.StorageFactoryProvider> memberInjector = new ApplicationModule$StorageFactoryProvider$$MemberInjector();

  @Override public ApplicationModule.StorageFactoryProvider createInstance(Scope scope) {
    // Injection uses the requesting scope, since getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    ApplicationModule.StorageFactoryProvider instance = new ApplicationModule.StorageFactoryProvider();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false; the StorageFactory binding uses providesSingletonInScope to keep one
   * factory.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
