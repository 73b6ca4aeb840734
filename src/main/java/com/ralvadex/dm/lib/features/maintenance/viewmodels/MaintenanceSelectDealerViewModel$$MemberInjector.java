/*
 * Fills MaintenanceSelectDealerViewModel's two @Inject fields from a Toothpick scope: mainVm gets
 * the scope's MaintenanceServiceViewModel and analytics gets its Analytics, each looked up by
 * class.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceSelectDealerViewModel$$MemberInjector implements MemberInjector<MaintenanceSelectDealerViewModel> {
  @Override public void inject(MaintenanceSelectDealerViewModel target, Scope scope) {
    target.mainVm = (com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel) scope.getInstance(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel.class);
    target.analytics = (com.ralvadex.dm.lib.commons.analytics.Analytics) scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
  }
}
