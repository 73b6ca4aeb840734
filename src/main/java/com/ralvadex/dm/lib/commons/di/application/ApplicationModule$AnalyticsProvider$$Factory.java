/*
 * Builds AnalyticsProvider objects for ApplicationModule's Analytics binding: it calls the
 * no-argument constructor, then passes the object to its member injector to fill the injected
 * fields.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationModule$AnalyticsProvider$$Factory implements Factory<ApplicationModule.AnalyticsProvider> {
  private MemberInjector<ApplicationModule.AnalyticsProvider> memberInjector = new ApplicationModule$AnalyticsProvider$$MemberInjector();

  @Override public ApplicationModule.AnalyticsProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so fields are resolved in the scope that asked for the
    // instance.
    Scope targetScope = getTargetScope(scope);
    ApplicationModule.AnalyticsProvider instance = new ApplicationModule.AnalyticsProvider();
    // Injection has to finish before the object is returned, or get() would read unset fields.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means no scope annotation ties the class to a scope; caching comes from the module
   * binding.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
