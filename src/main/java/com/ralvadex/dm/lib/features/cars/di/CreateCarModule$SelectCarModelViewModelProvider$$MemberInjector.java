/*
 * Fills the three injected fields of SelectCarModelViewModelProvider from the given scope: the
 * edited-vehicle view model, the hosting activity and the access manager.
 */
package com.ralvadex.dm.lib.features.cars.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateCarModule$SelectCarModelViewModelProvider$$MemberInjector implements MemberInjector<CreateCarModule.SelectCarModelViewModelProvider> {
  @Override public void inject(CreateCarModule.SelectCarModelViewModelProvider target, Scope scope) {
    // EditedUserVehicleViewModel is bound as a scope singleton in CreateCarModule, so this
    // provider gets the same instance as the rest of that scope.
    target.viewModel = scope.getInstance(EditedUserVehicleViewModel.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
