/*
 * Toothpick factory that builds CountriesRepositoryImpl from the scope. It passes the Context
 * bound under the ApplicationContext qualifier name and the Gson instance. Both flags are false,
 * so each createInstance call returns a new repository with its own empty cache.
 */
package com.ralvadex.dm.lib.features.countries.data;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class CountriesRepositoryImpl$$Factory implements Factory<CountriesRepositoryImpl> {
  @Override public CountriesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is looked up by the qualifier annotation's class name, so the binding must use
    // that same name.
    CountriesRepositoryImpl countriesRepositoryImpl = new CountriesRepositoryImpl((Context) targetScope.getInstance(Context.class, com.ralvadex.dm.lib.commons.di.ApplicationContext.class.getName()), (Gson) targetScope.getInstance(Gson.class));
    return countriesRepositoryImpl;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
