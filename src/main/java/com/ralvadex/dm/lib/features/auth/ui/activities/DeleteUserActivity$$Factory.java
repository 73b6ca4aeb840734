/*
 * Lets Toothpick build a DeleteUserActivity. createInstance takes the scope unchanged from
 * getTargetScope, calls the no-argument constructor and hands the object to the member injector
 * before returning it.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeleteUserActivity$$Factory implements Factory<DeleteUserActivity> {
  private MemberInjector<DeleteUserActivity> memberInjector =
      new DeleteUserActivity$$MemberInjector();

  @Override
  public DeleteUserActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DeleteUserActivity deleteUserActivity = new DeleteUserActivity();
    memberInjector.inject(deleteUserActivity, targetScope);
    return deleteUserActivity;
  }

  /**
   * This flag and the next are false, so no scope restriction and no singleton caching apply; each
   * call creates a new activity object.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
