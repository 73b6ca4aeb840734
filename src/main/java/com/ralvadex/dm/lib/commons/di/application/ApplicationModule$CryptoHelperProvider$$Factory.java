/*
 * Creates CryptoHelperProvider objects straight from the constructor; no member injector is used
 * because the class declares no injected fields.
 */
package com.ralvadex.dm.lib.commons.di.application;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplicationModule$CryptoHelperProvider$$Factory implements Factory<ApplicationModule.CryptoHelperProvider> {
  @Override public ApplicationModule.CryptoHelperProvider createInstance(Scope scope) {
    // The provider keeps no state, and each of its get() calls goes to CryptoHelper.newInstance().
    return new ApplicationModule.CryptoHelperProvider();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
