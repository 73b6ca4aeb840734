/*
 * Fills the @Inject fields of an AuthFullFlowActivity from a Toothpick scope. The BaseActivity
 * injector runs first for the inherited fields. Then the AuthNavigator, the MainRouter and the
 * AuthFullFlow are each looked up by class in that same scope and assigned directly.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AuthFullFlowActivity$$MemberInjector implements MemberInjector<AuthFullFlowActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(AuthFullFlowActivity target, Scope scope) {
    // Inherited fields are set before the activity's own, so the BaseActivity part is complete
    // before any subclass field is filled.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(AuthNavigator.class);
    target.router = scope.getInstance(MainRouter.class);
    target.authFullFlow = scope.getInstance(AuthFullFlow.class);
  }
}
