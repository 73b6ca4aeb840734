/*
 * Injects a MaintenanceEnrollFragment from a Toothpick scope, looking up the view model and the
 * values formatter by class.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceEnrollFragment$$MemberInjector implements MemberInjector<MaintenanceEnrollFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MaintenanceEnrollFragment target, Scope scope) {
    // Inherited fields are filled first by the base fragment injector, before this class's two
    // fields.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MaintenanceServiceViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
