/*
 * Fills the EditedUserVehicleViewModel field of a built CreateCarSelectDealerViewModel from the
 * given scope.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateCarSelectDealerViewModel$$MemberInjector implements MemberInjector<CreateCarSelectDealerViewModel> {
  @Override
  public void inject(CreateCarSelectDealerViewModel target, Scope scope) {
    target.viewModel = scope.getInstance(EditedUserVehicleViewModel.class);
  }
}
