/*
 * Creates a SelectEmployeeFragment with its no-argument constructor, then has
 * SelectEmployeeFragment$$MemberInjector fill its injected fields. It uses the scope passed in,
 * unchanged.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectEmployeeFragment$$Factory implements Factory<SelectEmployeeFragment> {
  private MemberInjector<SelectEmployeeFragment> memberInjector =  new SelectEmployeeFragment$$MemberInjector();

  @Override
  public SelectEmployeeFragment createInstance(Scope scope1) {
    Scope scope = getTargetScope(scope1);
    SelectEmployeeFragment selectEmployeeFragment = new SelectEmployeeFragment();
    memberInjector.inject(selectEmployeeFragment, scope);
    return selectEmployeeFragment;
  }

  /**
   * Both flags are false, so no scope or singleton binding applies, and each createInstance call
   * returns a new fragment.
   */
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
