/*
 * Fills the analytics field of an already constructed HealthCheckDealerSelectionViewModel from the
 * given Toothpick scope. It assigns the field directly, so the field must not be private.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.analytics.Analytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HealthCheckDealerSelectionViewModel$$MemberInjector implements MemberInjector<HealthCheckDealerSelectionViewModel> {
  @Override
    public void inject(HealthCheckDealerSelectionViewModel target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
  }
}
