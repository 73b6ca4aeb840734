/*
 * Creates a PhoneChangeSuccessFragment with its no-argument constructor and fills its injected
 * fields from the given scope through the member injector before returning it.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneChangeSuccessFragment$$Factory implements Factory<PhoneChangeSuccessFragment> {
  /**
   * One injector instance is kept for every fragment this factory builds.
   */
  private MemberInjector<PhoneChangeSuccessFragment> memberInjector = new PhoneChangeSuccessFragment$$MemberInjector();

  @Override
  public PhoneChangeSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhoneChangeSuccessFragment phoneChangeSuccessFragment = new PhoneChangeSuccessFragment();
    memberInjector.inject(phoneChangeSuccessFragment, targetScope);
    return phoneChangeSuccessFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope or singleton annotation is reported, and getTargetScope returns the caller's scope
    // unchanged.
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
