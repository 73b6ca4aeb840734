/*
 * Builds an AddBonusCardFragment for Toothpick: the no-argument constructor runs, then the member
 * injector sets its @Inject fields from the given scope. getTargetScope returns that scope
 * unchanged, and both flags are false, so each call yields a new fragment.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddBonusCardFragment$$Factory implements Factory<AddBonusCardFragment> {
  private MemberInjector<AddBonusCardFragment> memberInjector = new AddBonusCardFragment$$MemberInjector();

  @Override public AddBonusCardFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AddBonusCardFragment addBonusCardFragment = new AddBonusCardFragment();
    memberInjector.inject(addBonusCardFragment, targetScope);
    return addBonusCardFragment;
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
