/*
 * Fills the five injected fields of SelectBrandBaseViewModelProvider by asking the given scope for
 * each dependency by class; the provider's get() reads these fields, so injection has to finish
 * before get() is called.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule.SelectBrandBaseViewModelProvider;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$SelectBrandBaseViewModelProvider$$MemberInjector implements MemberInjector<SelectBrandBaseViewModelProvider> {
  @Override public void inject(SelectBrandBaseViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // TestDriveModule binds TestDriveServiceViewModel as a singleton in its scope, so providers
    // injected from that scope share one instance.
    target.viewModel = scope.getInstance(TestDriveServiceViewModel.class);
    target.vanillaDictionariesRepository = scope.getInstance(VanillaDictionariesRepositoryRx.class);
  }
}
