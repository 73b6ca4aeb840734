/*
 * Creates StorageProvider objects: it calls the no-argument constructor, then injects the named
 * Context and Gson, both of which get() needs to build the StorageManager.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$StorageProvider$$Factory implements Factory<ApplicationModule.StorageProvider> {
  private MemberInjector<ApplicationModule.StorageProvider> memberInjector = new ApplicationModule$StorageProvider$$MemberInjector();

  @Override public ApplicationModule.StorageProvider createInstance(Scope scope) {
    // Fields are resolved in the requesting scope, because getTargetScope returns it.
    Scope targetScope = getTargetScope(scope);
    ApplicationModule.StorageProvider instance = new ApplicationModule.StorageProvider();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means no scope annotation; the binding keeps one KeyValueStorage per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
