/*
 * Creates a SelectServiceTimeFragment with its no-argument constructor, then has
 * SelectServiceTimeFragment$$MemberInjector fill its viewModel and formatter. It uses the scope
 * passed in, unchanged.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectServiceTimeFragment$$Factory implements Factory<SelectServiceTimeFragment> {
  private MemberInjector<SelectServiceTimeFragment> memberInjector =  new SelectServiceTimeFragment$$MemberInjector();

  @Override
  public SelectServiceTimeFragment createInstance(Scope scope1) {
    Scope scope = getTargetScope(scope1);
    SelectServiceTimeFragment selectServiceTimeFragment = new SelectServiceTimeFragment();
    memberInjector.inject(selectServiceTimeFragment, scope);
    return selectServiceTimeFragment;
  }

  /**
   * With both flags false the factory is tied to no scope and keeps no shared instance, so every
   * createInstance call builds a new fragment.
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
