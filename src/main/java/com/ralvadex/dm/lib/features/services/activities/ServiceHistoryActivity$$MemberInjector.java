/*
 * Fills the injected fields of ServiceHistoryActivity from a Toothpick scope. It runs the
 * BaseActivity injector first, so inherited fields are set before the activity's own viewModel and
 * navigatorProvider.
 */
package com.ralvadex.dm.lib.features.services.activities;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity}. */
public final class ServiceHistoryActivity$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity target, Scope scope) {
    // Inherited fields come first. The two lookups below use the same scope the caller passed in.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel.class);
    target.navigatorProvider = scope.getInstance(com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider.class);
  }
}
