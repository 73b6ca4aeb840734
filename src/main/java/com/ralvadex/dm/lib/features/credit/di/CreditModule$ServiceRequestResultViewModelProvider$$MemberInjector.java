/*
 * Sets the activity, analytics, credit view model and access manager fields of
 * CreditModule.ServiceRequestResultViewModelProvider from the given scope, so the result screen it
 * builds can log events and call the shared view model.
 */
package com.ralvadex.dm.lib.features.credit.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$ServiceRequestResultViewModelProvider$$MemberInjector implements MemberInjector<CreditModule.ServiceRequestResultViewModelProvider> {
  @Override public void inject(CreditModule.ServiceRequestResultViewModelProvider target, Scope scope) {
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // Analytics has to be set before get runs, because the result screen logs from its instance
    // initializer.
    target.analytics = scope.getInstance(Analytics.class);
    target.viewModel = scope.getInstance(CreditViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
