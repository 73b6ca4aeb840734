/*
 * Toothpick factory for SecureUtils: it resolves the Context bound under the ApplicationContext
 * qualifier name from the root scope and passes it to the constructor. hasScopeAnnotation reports
 * true, matching the class's Singleton annotation.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class SecureUtils$$Factory implements Factory<SecureUtils> {

  @Override public SecureUtils createInstance(Scope scope) {
    Context applicationContext = getTargetScope(scope).getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    return new SecureUtils(applicationContext);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
