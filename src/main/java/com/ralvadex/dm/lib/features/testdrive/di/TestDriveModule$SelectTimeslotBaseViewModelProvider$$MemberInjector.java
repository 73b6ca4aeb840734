/*
 * Sets all six injected fields of SelectTimeslotBaseViewModelProvider from the scope, one
 * getInstance call per field type. Each assignment is independent of the others, but all must be
 * done before the provider's get() builds a view model, which passes baseActivity, accessManager
 * and timeslotsRepository to its constructor and reads the rest later.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule.SelectTimeslotBaseViewModelProvider;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveModule$SelectTimeslotBaseViewModelProvider$$MemberInjector implements MemberInjector<SelectTimeslotBaseViewModelProvider> {
  @Override public void inject(SelectTimeslotBaseViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.timeslotsRepository = scope.getInstance(TimeslotsRepository.class);
    target.viewModel = scope.getInstance(TestDriveServiceViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
