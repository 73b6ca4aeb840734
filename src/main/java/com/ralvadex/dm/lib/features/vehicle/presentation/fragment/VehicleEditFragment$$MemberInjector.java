/*
 * Fills a VehicleEditFragment's injected fields from a Toothpick scope: the formatter and the view
 * model.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VehicleEditFragment$$MemberInjector implements MemberInjector<VehicleEditFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(VehicleEditFragment target, Scope scope) {
    // BaseFragment's fields are injected first, so the inherited dependencies are in place before
    // the subclass ones.
    superMemberInjector.inject(target, scope);
    target.formatter = scope.getInstance(ValuesFormatter.class);
    target.viewModel = scope.getInstance(VehicleEditViewModel.class);
  }
}
