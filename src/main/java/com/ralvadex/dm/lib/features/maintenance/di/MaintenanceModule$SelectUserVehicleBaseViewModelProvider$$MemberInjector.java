/*
 * Populates the eight injected fields of SelectUserVehicleBaseViewModelProvider from the scope,
 * each through its own getInstance lookup by type.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member Injector for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider
public final class MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector implements MemberInjector<MaintenanceModule.SelectUserVehicleBaseViewModelProvider> {
  @Override
  public void inject(MaintenanceModule.SelectUserVehicleBaseViewModelProvider target, Scope scope) {
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // viewModel is the MaintenanceServiceViewModel bound singleton in scope, so the vehicle step
    // reads and updates the same service record as the other steps.
    target.viewModel = scope.getInstance(MaintenanceServiceViewModel.class);
    target.router = scope.getInstance(MainRouter.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    // The provider's get() passes this repository, together with baseActivity, accessManager and
    // router, to the SelectUserVehicleBaseViewModel constructor.
    target.userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    target.dealersRepository = scope.getInstance(VanillaDealersRepository.class);
    target.applicationRepository = scope.getInstance(ApplicationRepositoryRx.class);
    target.nscIdProvider = scope.getInstance(NscIdProvider.class);
  }
}
