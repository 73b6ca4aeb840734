/*
 * Fills ManageUsersActivity's injected fields. BaseActivity's injector handles the inherited
 * fields first, then manageUsersViewModel is taken from the same scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ManageUsersActivity$$MemberInjector implements MemberInjector<ManageUsersActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(ManageUsersActivity target, Scope scope) {
    // Inherited fields are injected before the subclass field.
    superMemberInjector.inject(target, scope);
    target.manageUsersViewModel = scope.getInstance(ManageUsersViewModel.class);
  }
}
