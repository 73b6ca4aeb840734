/*
 * Fills the four @Inject fields of InsuranceModule.ServiceRequestResultViewModelProvider from the
 * given Toothpick scope.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceModule$ServiceRequestResultViewModelProvider$$MemberInjector implements MemberInjector<InsuranceModule.ServiceRequestResultViewModelProvider> {
  @Override public void inject(InsuranceModule.ServiceRequestResultViewModelProvider target, Scope scope) {
    // The provider's view model logs through this Analytics as soon as it is built, so the field
    // must be set before get() is called.
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.insuranceWizard = scope.getInstance(InsuranceWizard.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
