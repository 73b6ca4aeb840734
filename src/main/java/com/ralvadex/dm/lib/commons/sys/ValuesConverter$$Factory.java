/*
 * Toothpick factory that builds a ValuesConverter by looking up UserConfigRepository in the scope
 * it is given; it declares no scope or singleton annotation and uses that scope unchanged as its
 * target scope.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValuesConverter$$Factory implements Factory<ValuesConverter> {
  @Override public ValuesConverter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserConfigRepository userConfigRepository = (UserConfigRepository) targetScope.getInstance(UserConfigRepository.class);
    return new ValuesConverter(userConfigRepository);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
