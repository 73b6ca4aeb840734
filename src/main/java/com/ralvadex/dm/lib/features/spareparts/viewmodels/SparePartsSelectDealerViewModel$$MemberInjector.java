/*
 * Sets the two field-injected dependencies of the dealer-selection view model, analytics and the
 * shared spare-parts view model, from the given scope once construction is done.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsSelectDealerViewModel$$MemberInjector implements MemberInjector<SparePartsSelectDealerViewModel> {
  @Override public void inject(SparePartsSelectDealerViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.viewModel = scope.getInstance(SparePartsViewModel.class);
  }
}
