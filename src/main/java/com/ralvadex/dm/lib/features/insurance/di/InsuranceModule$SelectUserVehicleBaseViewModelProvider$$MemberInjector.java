/*
 * Fills every @Inject field of InsuranceModule.SelectUserVehicleBaseViewModelProvider from one
 * Toothpick scope. The provider's get() reads these fields to build the vehicle list view model,
 * so they must all be resolvable in that scope.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector implements MemberInjector<InsuranceModule.SelectUserVehicleBaseViewModelProvider> {
  @Override public void inject(InsuranceModule.SelectUserVehicleBaseViewModelProvider target, Scope scope) {
    // Lookups run in field order. Any type missing from the scope makes getInstance fail before
    // the later fields are set.
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    // The wizard and interactor looked up here are the in-scope singletons that InsuranceModule
    // declares, so the vehicle list drives the same flow as the hosting activity.
    target.insuranceWizard = scope.getInstance(InsuranceWizard.class);
    target.insuranceInteractor = scope.getInstance(InsuranceInteractor.class);
    target.userVehiclesRepository = scope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    target.dealersRepository = scope.getInstance(VanillaDealersRepository.class);
    target.applicationRepository = scope.getInstance(ApplicationRepositoryRx.class);
    target.nscIdProvider = scope.getInstance(NscIdProvider.class);
    target.router = scope.getInstance(MainRouter.class);
    target.locationRepository = scope.getInstance(LocationRepository.class);
  }
}
