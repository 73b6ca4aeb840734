/*
 * Creates a new ResourcesProviderImp on each createInstance call, passing it the Context the scope
 * binds under the ApplicationContext qualifier name; no member injection follows.
 */
package com.ralvadex.dm.lib.commons.di.application;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourcesProviderImp$$Factory implements Factory<ResourcesProviderImp> {
  @Override
  public ResourcesProviderImp createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The string is the qualifier annotation's fully qualified name, so the Context must be bound
    // under that same name.
    Context context = scope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    ResourcesProviderImp resourcesProviderImp = new ResourcesProviderImp(context);
    return resourcesProviderImp;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
