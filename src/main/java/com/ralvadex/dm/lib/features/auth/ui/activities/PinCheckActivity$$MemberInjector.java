/*
 * Fills the @Inject fields of a PinCheckActivity from a Toothpick scope. The BaseActivity injector
 * runs first for the inherited fields. Then the MainRouter, the AuthNavigator and the PinCheckFlow
 * are each looked up by class in that same scope and assigned directly.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinCheckActivity$$MemberInjector implements MemberInjector<PinCheckActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(PinCheckActivity target, Scope scope) {
    // Inherited fields are set first, so the base part is complete before the subclass fields are
    // assigned.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(MainRouter.class);
    target.navigator = scope.getInstance(AuthNavigator.class);
    target.pinCheckFlow = scope.getInstance(PinCheckFlow.class);
  }
}
