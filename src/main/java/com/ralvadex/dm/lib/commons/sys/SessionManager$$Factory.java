/*
 * Builds SessionManager for Toothpick from the LocalInfoStorage binding.
 */
package com.ralvadex.dm.lib.commons.sys;

import toothpick.Factory;
import toothpick.Scope;

public final class SessionManager$$Factory implements Factory<SessionManager> {

  @Override @SuppressWarnings("unchecked")
  public SessionManager createInstance(Scope scope) {
    Scope scope$$ = getTargetScope(scope);
    LocalInfoStorage localInfoStorage0 = scope$$.getInstance(LocalInfoStorage.class);
    return new SessionManager(localInfoStorage0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolves in the root scope, matching the @Singleton on SessionManager, so the instance comes
    // from the root rather than the calling scope.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

}
