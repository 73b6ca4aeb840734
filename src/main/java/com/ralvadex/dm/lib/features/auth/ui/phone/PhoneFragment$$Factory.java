/*
 * Creates PhoneFragment for Toothpick with the no-argument constructor, then fills its injected
 * fields through PhoneFragment$$MemberInjector. It works in the caller's scope and does no
 * caching.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneFragment$$Factory implements Factory<PhoneFragment> {
  private MemberInjector<PhoneFragment> memberInjector = new PhoneFragment$$MemberInjector();

  @Override public PhoneFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhoneFragment phoneFragment = new PhoneFragment();
    // Injection happens after construction, so the fragment's fields are set only once this call
    // returns.
    memberInjector.inject(phoneFragment, targetScope);
    return phoneFragment;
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
