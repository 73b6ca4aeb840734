/*
 * Fills the @Inject fields of an AddMileageFragment from a Toothpick scope: BaseFragment's
 * injector runs first for inherited fields, then viewModel is set to the scope's
 * EditedUserVehicleViewModel.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector class for {@link com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment} */
@SuppressWarnings("unchecked")
public final class AddMileageFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override 
  public void inject(com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment target, Scope scope) {
    // Inherited members are injected before this class's own field, both from the scope passed in.
    superMemberInjector.inject(target, scope);

    target.viewModel = (com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel) 
      scope.getInstance(com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel.class);
  }
}
