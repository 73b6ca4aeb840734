/*
 * Injects a MaintenanceDetailsFragment from a Toothpick scope. The base fragment injector runs
 * first for the inherited fields. The view model is then looked up by class, so the fragment
 * shares whatever instance that scope returns.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceDetailsFragment$$MemberInjector implements MemberInjector<MaintenanceDetailsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MaintenanceDetailsFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MaintenanceServiceViewModel.class);
  }
}
