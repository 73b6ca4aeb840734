/*
 * Fills SelectCountryActivity's @Inject fields from a Toothpick scope. It first runs
 * BaseActivity's injector for the inherited fields, then looks up MainRouter and AuthCountryVM by
 * class and assigns them directly.
 */
package com.ralvadex.dm.lib.features.countries.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectCountryActivity$$MemberInjector implements MemberInjector<SelectCountryActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(SelectCountryActivity target, Scope scope) {
    // The superclass fields go first, so BaseActivity's members are already set when the subclass
    // fields are assigned.
    this.superMemberInjector.inject(target, scope);
    // A direct assignment works because router and vm are package-private and this injector is in
    // the same package.
    target.router = (MainRouter) scope.getInstance(MainRouter.class);
    target.vm = (AuthCountryVM) scope.getInstance(AuthCountryVM.class);
  }
}
