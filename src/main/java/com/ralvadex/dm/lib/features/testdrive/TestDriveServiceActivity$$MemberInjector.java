/*
 * Injects TestDriveServiceActivity. The base activity injector runs first, then the view model and
 * navigator fields are filled from the same scope.
 */
package com.ralvadex.dm.lib.features.testdrive;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveServiceActivity$$MemberInjector implements MemberInjector<TestDriveServiceActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(TestDriveServiceActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Both fields are package-visible, which lets this class in the same package assign them
    // directly.
    target.viewModel = scope.getInstance(TestDriveServiceViewModel.class);
    target.navigator = scope.getInstance(TestDriveNavigator.class);
  }
}
