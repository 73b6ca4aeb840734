/*
 * Toothpick factory that builds LocationRepositoryImpl from the given scope, resolving the Context
 * bound under the ApplicationContext name and a LocalInfoStorage. It declares no scope annotations
 * and calls new on every createInstance.
 */
package com.ralvadex.dm.lib.commons.interactors;

import android.content.Context;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LocationRepositoryImpl$$Factory implements Factory<LocationRepositoryImpl> {
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public LocationRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so dependencies resolve in the caller's scope.
    Scope scope_ = getTargetScope(scope);
        // The name string must match the ApplicationContext qualifier on the constructor
        // parameter, or a different Context binding is looked up.
        Context context = scope_.getInstance(android.content.Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
        com.ralvadex.dm.lib.commons.sys.LocalInfoStorage localInfoStorage = scope_.getInstance(LocalInfoStorage.class);
        LocationRepositoryImpl locationRepositoryImpl = new LocationRepositoryImpl(context,localInfoStorage);
    return locationRepositoryImpl;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
