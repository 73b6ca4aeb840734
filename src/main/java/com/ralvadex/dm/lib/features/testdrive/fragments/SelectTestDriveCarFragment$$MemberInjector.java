/*
 * Sets SelectTestDriveCarFragment's view model from a Toothpick scope, after the base fragment
 * injector has filled the inherited fields.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectTestDriveCarFragment$$MemberInjector implements MemberInjector<SelectTestDriveCarFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(SelectTestDriveCarFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The lookup uses the shared catalog vehicles base type, so whatever the scope binds to that
    // type is used.
    target.viewModel = scope.getInstance(SelectCatalogVehiclesBaseViewModel.class);
  }
}
