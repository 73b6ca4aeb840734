/*
 * Sets the two @Inject fields of TestDriveSelectDealerViewModel from the given scope; the factory
 * calls it just after construction.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveSelectDealerViewModel$$MemberInjector implements MemberInjector<TestDriveSelectDealerViewModel> {
  @Override public void inject(TestDriveSelectDealerViewModel target, Scope scope) {
    target.analytics = (Analytics) scope.getInstance(Analytics.class);
    target.viewModel = (TestDriveServiceViewModel) scope.getInstance(TestDriveServiceViewModel.class);
  }
}
