/*
 * Creates MapsControllerProvider objects: it calls the no-argument constructor, then injects the
 * AppConfig field, which the returned controller reads each time it builds a map view builder.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$MapsControllerProvider$$Factory implements Factory<ApplicationModule.MapsControllerProvider> {
  private MemberInjector<ApplicationModule.MapsControllerProvider> memberInjector = new ApplicationModule$MapsControllerProvider$$MemberInjector();

  @Override public ApplicationModule.MapsControllerProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so AppConfig comes from the scope that asked for the
    // controller.
    Scope targetScope = getTargetScope(scope);
    ApplicationModule.MapsControllerProvider instance = new ApplicationModule.MapsControllerProvider();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means no scope annotation; the binding's providesSingletonInScope decides reuse.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
