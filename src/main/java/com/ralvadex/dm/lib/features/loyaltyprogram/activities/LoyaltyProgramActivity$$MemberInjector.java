/*
 * Fills the @Inject fields of a LoyaltyProgramActivity from a Toothpick scope: the BaseActivity
 * injector runs first so that inherited fields are set, then navigator and wizard are looked up in
 * that same scope.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoyaltyProgramActivity$$MemberInjector implements MemberInjector<LoyaltyProgramActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(LoyaltyProgramActivity target, Scope scope) {
    // The parent fields are injected before this class's own fields, so both levels come from the
    // one scope.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(LoyaltyProgramNavigator.class);
    target.wizard = scope.getInstance(LoyaltyProgramWizard.class);
  }
}
