/*
 * Fills CarSettingsFragment's injected fields. The BaseFragment injector runs on the same target
 * and scope first, then the two settings dependencies are resolved from that scope.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarSettingsFragment$$MemberInjector implements MemberInjector<CarSettingsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(CarSettingsFragment target, Scope scope) {
    // Base-class fields are set before the subclass fields, so everything BaseFragment needs is in
    // place before the view model and local storage are assigned.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(CarSettingsViewModel.class);
    target.localInfoStorage = scope.getInstance(LocalInfoStorage.class);
  }
}
