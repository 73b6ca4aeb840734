/*
 * Sets the two @Inject fields of CreditSelectDealerViewModel, analytics and the CreditViewModel,
 * from the given scope; the factory calls it right after construction.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditSelectDealerViewModel$$MemberInjector implements MemberInjector<CreditSelectDealerViewModel> {
  @Override public void inject(CreditSelectDealerViewModel target, Scope scope) {
    target.analytics = scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel.class);
  }
}
