/*
 * Toothpick factory that makes a UserDataFragment with its no-argument constructor and then fills
 * its injected fields through the matching member injector, using the scope it was given. It
 * reports no scope annotation, and each createInstance call returns a new fragment.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserDataFragment$$Factory implements Factory<UserDataFragment> {

  private MemberInjector<UserDataFragment> memberInjector = new UserDataFragment$$MemberInjector();

  @Override public UserDataFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    UserDataFragment userDataFragment = new UserDataFragment();
    memberInjector.inject(userDataFragment, scope);
    return userDataFragment;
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
