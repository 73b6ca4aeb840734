/*
 * Fills the vehicle-picker provider's eight fields from the scope: activity, access manager,
 * router, user-vehicle and dealer repositories, application repository, id provider, and the
 * spare-parts view model.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector implements MemberInjector<SparePartsModule.SelectUserVehicleBaseViewModelProvider> {
  @Override
  public void inject(SparePartsModule.SelectUserVehicleBaseViewModelProvider target, Scope scope) {
    target.accessManager = scope.getInstance(AccessManager.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // SparePartsViewModel is bound singletonInScope, so this is the same instance the activity
    // receives. That shared instance is what lets the picker write the chosen vehicle and dealer
    // into the activity's service record.
    target.viewModel = scope.getInstance(SparePartsViewModel.class);
    target.router = scope.getInstance(MainRouter.class);
    target.userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    target.dealersRepository = scope.getInstance(VanillaDealersRepository.class);
    target.applicationRepository = scope.getInstance(ApplicationRepositoryRx.class);
    target.nscIdProvider = scope.getInstance(NscIdProvider.class);
  }
}
