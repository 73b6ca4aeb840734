/*
 * Builds a LoyaltyProgramActivity for Toothpick: createInstance calls the no-argument constructor,
 * then fills the activity's @Inject fields through the member injector, using the scope it was
 * given, since getTargetScope returns that scope unchanged.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoyaltyProgramActivity$$Factory implements Factory<LoyaltyProgramActivity> {
  private MemberInjector<LoyaltyProgramActivity> memberInjector = new LoyaltyProgramActivity$$MemberInjector();

  @Override public LoyaltyProgramActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoyaltyProgramActivity loyaltyProgramActivity = new LoyaltyProgramActivity();
    memberInjector.inject(loyaltyProgramActivity, targetScope);
    return loyaltyProgramActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick ties no scope or singleton to this factory, and each
   * createInstance call returns a new activity.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
