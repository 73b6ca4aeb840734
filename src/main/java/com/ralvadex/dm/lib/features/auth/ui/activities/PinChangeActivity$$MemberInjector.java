/*
 * Fills the @Inject fields of a PinChangeActivity from a Toothpick scope. The BaseActivity
 * injector runs first for the inherited fields. Then four fields are looked up by class in that
 * same scope: the MainRouter, the AuthNavigator, the PinChangeFlow and the AccessManager. The
 * AccessManager is the one the activity passes to its progress observer.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinChangeActivity$$MemberInjector implements MemberInjector<PinChangeActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(PinChangeActivity target, Scope scope) {
    // Superclass fields are injected first, so the base part is ready before the subclass fields
    // are assigned.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(MainRouter.class);
    target.navigator = scope.getInstance(AuthNavigator.class);
    target.pinChangeFlow = scope.getInstance(PinChangeFlow.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
