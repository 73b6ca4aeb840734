/*
 * Fills all five injected fields of SelectTimeslotBaseViewModelProvider from the given scope, with
 * one getInstance lookup per field type.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member Injector for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider
public final class MaintenanceModule$SelectTimeslotBaseViewModelProvider$$MemberInjector implements MemberInjector<MaintenanceModule.SelectTimeslotBaseViewModelProvider> {
  @Override
  public void inject(MaintenanceModule.SelectTimeslotBaseViewModelProvider target, Scope scope) {
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // mainVm is the scope's shared MaintenanceServiceViewModel. Its service record supplies the
    // dealer and receives the chosen timeslot.
    target.mainVm = scope.getInstance(MaintenanceServiceViewModel.class);
    // The provider's get() hands this repository to the base view model's constructor.
    target.timeslotsRepository = scope.getInstance(TimeslotsRepository.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
