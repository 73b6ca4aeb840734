/*
 * Sets the success-screen provider's analytics, activity, spare-parts view model and access
 * manager from the scope. Analytics must be in place before get(), whose view model logs from its
 * initializer.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsModule$ServiceRequestResultViewModelProvider$$MemberInjector implements MemberInjector<SparePartsModule.ServiceRequestResultViewModelProvider> {
  @Override
  public void inject(SparePartsModule.ServiceRequestResultViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.viewModel = scope.getInstance(SparePartsViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
