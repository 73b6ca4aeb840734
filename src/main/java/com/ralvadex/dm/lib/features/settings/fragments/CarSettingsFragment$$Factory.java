/*
 * Creates CarSettingsFragment instances for Toothpick. It builds the fragment with its no-argument
 * constructor, then fills the fragment's injected fields from the scope the request came from.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarSettingsFragment$$Factory implements Factory<CarSettingsFragment> {
  private MemberInjector<CarSettingsFragment> memberInjector = new CarSettingsFragment$$MemberInjector();

  @Override public CarSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CarSettingsFragment carSettingsFragment = new CarSettingsFragment();
    // Fields are injected after construction, so they are still null inside the fragment's
    // constructor.
    memberInjector.inject(carSettingsFragment, targetScope);
    return carSettingsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags are false, so the fragment is neither tied to a scope nor kept as a
   * singleton, and each request builds a new one.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
