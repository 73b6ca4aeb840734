/*
 * Builds LocalInfoStorageImpl for the Toothpick injector: createInstance resolves the Context
 * bound under the ApplicationContext qualifier and a Gson from the given scope, then passes both
 * to the constructor. The scope is used as given, and neither a scope nor a singleton annotation
 * is reported.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalInfoStorageImpl$$Factory implements Factory<LocalInfoStorageImpl> {

  @Override @SuppressWarnings("unchecked")
  public LocalInfoStorageImpl createInstance(Scope scope) {
    Scope scope$$ = getTargetScope(scope);
    Context context0 = scope$$.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    Gson gson1 = scope$$.getInstance(Gson.class);
    return new LocalInfoStorageImpl(context0, gson1);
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
