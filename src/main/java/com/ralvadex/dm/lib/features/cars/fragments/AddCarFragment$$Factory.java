/*
 * Creates AddCarFragment instances for Toothpick: it constructs the fragment, injects its fields
 * from the caller's scope, and declares no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddCarFragment$$Factory implements Factory<AddCarFragment> {
  private MemberInjector<AddCarFragment> memberInjector = new AddCarFragment$$MemberInjector();

  @Override public AddCarFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AddCarFragment addCarFragment = new AddCarFragment();
    // Injection happens right after construction, so the view model is set before the fragment is
    // attached.
    memberInjector.inject(addCarFragment, targetScope);
    return addCarFragment;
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
