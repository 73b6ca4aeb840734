/*
 * Creates AppConfigProvider objects: it calls the no-argument constructor, then lets the member
 * injector set the context field, so the provider can read its resource only after this method has
 * returned.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$AppConfigProvider$$Factory implements Factory<ApplicationModule.AppConfigProvider> {
  private MemberInjector<ApplicationModule.AppConfigProvider> memberInjector = new ApplicationModule$AppConfigProvider$$MemberInjector();

  @Override public ApplicationModule.AppConfigProvider createInstance(Scope scope) {
    // The requesting scope is also where injection happens, because getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    ApplicationModule.AppConfigProvider instance = new ApplicationModule.AppConfigProvider();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so scoping is left to the providesSingletonInScope call on the AppConfig
   * binding.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
