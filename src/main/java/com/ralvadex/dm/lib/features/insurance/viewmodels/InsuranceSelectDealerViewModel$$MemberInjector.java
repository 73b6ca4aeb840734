/*
 * Assigns the view model's three injected fields by looking up Analytics, InsuranceWizard and
 * InsuranceInteractor in the given scope. It runs after construction, so the constructor cannot
 * use these fields.
 */
package com.ralvadex.dm.lib.features.insurance.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InsuranceSelectDealerViewModel$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel> {
  @Override
  public void inject(InsuranceSelectDealerViewModel target, Scope scope) {
    target.analytics = scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    target.insuranceWizard = scope.getInstance(com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard.class);
    target.insuranceInteractor = scope.getInstance(com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor.class);
  }
}
