/*
 * Injects TestDriveEnrollFragment. The base fragment injector runs first, then the test drive view
 * model and the values formatter are taken from the scope.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveEnrollFragment$$MemberInjector implements MemberInjector<TestDriveEnrollFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(TestDriveEnrollFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The fields are assigned directly, so they must stay visible to this package.
    target.viewModel = scope.getInstance(TestDriveServiceViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
