/*
 * Creates GeocodingProvider objects: it calls the no-argument constructor, then injects the
 * context and AppConfig fields from the scope so that get() can build the geocoding API.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$GeocodingProvider$$Factory implements Factory<ApplicationModule.GeocodingProvider> {
  private MemberInjector<ApplicationModule.GeocodingProvider> memberInjector = new ApplicationModule$GeocodingProvider$$MemberInjector();

  @Override public ApplicationModule.GeocodingProvider createInstance(Scope scope) {
    // Fields are resolved in the requesting scope, since getTargetScope returns it.
    Scope targetScope = getTargetScope(scope);
    ApplicationModule.GeocodingProvider instance = new ApplicationModule.GeocodingProvider();
    // Without this step get() would pass unset values into the reflective constructor call.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means the class carries no scope annotation of its own.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
