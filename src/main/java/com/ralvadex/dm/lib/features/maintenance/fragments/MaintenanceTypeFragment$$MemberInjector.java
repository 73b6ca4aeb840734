/*
 * Fills MaintenanceTypeFragment's injected field from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceTypeFragment$$MemberInjector implements MemberInjector<MaintenanceTypeFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MaintenanceTypeFragment target, Scope scope) {
    // BaseFragment's injector runs first on the same target, so inherited fields are set before
    // vm.
    superMemberInjector.inject(target, scope);
    target.vm = (com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel) scope.getInstance(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel.class);
  }
}
