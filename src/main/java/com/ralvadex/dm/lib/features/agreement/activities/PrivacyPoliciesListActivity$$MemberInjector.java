/*
 * Fills the @Inject fields of a PrivacyPoliciesListActivity from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PrivacyPoliciesListActivity$$MemberInjector implements MemberInjector<PrivacyPoliciesListActivity> {
  
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();
  @Override public void inject(PrivacyPoliciesListActivity target, Scope scope) {
    // BaseActivity's own fields are injected first. Navigator and router are then each looked up
    // by class in that same scope.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(PrivacyPolicyNavigator.class);
    target.router = scope.getInstance(MainRouter.class);
  }
}
