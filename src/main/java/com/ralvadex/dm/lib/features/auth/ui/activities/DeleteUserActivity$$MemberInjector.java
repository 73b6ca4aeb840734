/*
 * Fills the @Inject fields of a DeleteUserActivity from a Toothpick scope. The BaseActivity
 * injector runs first so inherited fields are set. Then the MainRouter, the AuthNavigator and the
 * DeleteUserFlow are each looked up by class in the same scope and assigned directly.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteUserActivity$$MemberInjector implements MemberInjector<DeleteUserActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(DeleteUserActivity target, Scope scope) {
    // Superclass injection comes first, so base fields are ready before the subclass fields are
    // assigned.
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(MainRouter.class);
    target.navigator = scope.getInstance(AuthNavigator.class);
    target.deleteUserFlow = scope.getInstance(DeleteUserFlow.class);
  }
}
