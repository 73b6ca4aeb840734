/*
 * Creates a PhoneChangeFragment with its no-argument constructor, then has the member injector
 * fill its injected fields from the scope before returning it.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneChangeFragment$$Factory implements Factory<PhoneChangeFragment> {
  /**
   * Created once per factory and reused for every fragment the factory builds.
   */
  private MemberInjector<PhoneChangeFragment> memberInjector = new PhoneChangeFragment$$MemberInjector();

  @Override
  public PhoneChangeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhoneChangeFragment phoneChangeFragment = new PhoneChangeFragment();
    memberInjector.inject(phoneChangeFragment, targetScope);
    return phoneChangeFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags report false: the fragment carries no scope or singleton-in-scope annotation.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
