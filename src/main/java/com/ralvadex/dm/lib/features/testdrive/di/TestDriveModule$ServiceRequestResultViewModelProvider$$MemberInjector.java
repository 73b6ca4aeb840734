/*
 * Populates the four fields of ServiceRequestResultViewModelProvider, analytics, baseActivity,
 * viewModel and accessManager, each looked up by its class in the given scope.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule.ServiceRequestResultViewModelProvider;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$ServiceRequestResultViewModelProvider$$MemberInjector implements MemberInjector<ServiceRequestResultViewModelProvider> {
  @Override public void inject(ServiceRequestResultViewModelProvider target, Scope scope) {
    // analytics must be set before get() runs, because the returned view model logs its
    // screen-opened event from its instance initializer during construction.
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.viewModel = scope.getInstance(TestDriveServiceViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
