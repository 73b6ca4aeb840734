/*
 * Builds AppBaseNavigatorProvider objects for Toothpick: createInstance calls the no-argument
 * constructor, then lets the member injector fill the injected fields from the scope.
 */
package com.ralvadex.dm.lib.commons.routing;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppBaseNavigatorProvider$$Factory implements Factory<AppBaseNavigatorProvider> {

  private MemberInjector<AppBaseNavigatorProvider> memberInjector =
      new AppBaseNavigatorProvider$$MemberInjector();

  @Override public AppBaseNavigatorProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AppBaseNavigatorProvider appBaseNavigatorProvider = new AppBaseNavigatorProvider();
    // Fields are set only after construction, so the constructor itself cannot read them.
    memberInjector.inject(appBaseNavigatorProvider, scope);
    return appBaseNavigatorProvider;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
      return scope;
    }
}
