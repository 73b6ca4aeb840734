/*
 * Fills MaintenanceTypeViewModel's vm with the scope's MaintenanceServiceViewModel and
 * valuesFormatter with its ValuesFormatter, both looked up by class, without calling any
 * superclass injector first.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceTypeViewModel$$MemberInjector implements MemberInjector<MaintenanceTypeViewModel> {
  @Override public void inject(MaintenanceTypeViewModel target, Scope scope) {
    target.vm = (com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel) scope.getInstance(com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel.class);
    target.valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
  }
}
