/*
 * Builds EditedUserVehicleViewModel for the Toothpick dependency injector. createInstance looks up
 * each of the ten constructor arguments in the scope, calls the constructor, and then passes the
 * new object to EditedUserVehicleViewModel$$MemberInjector to fill its injected fields. The scope
 * passed in is the one used, and the factory reports neither a scope nor a singleton annotation on
 * the class.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditedUserVehicleViewModel$$Factory implements Factory<EditedUserVehicleViewModel> {
  /**
   * Created once per factory and reused for every instance this factory builds.
   */
  private MemberInjector<EditedUserVehicleViewModel> memberInjector = new EditedUserVehicleViewModel$$MemberInjector();

  @Override public EditedUserVehicleViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each argument is looked up by its class and cast to it, in the constructor's parameter
    // order, so this call has to change along with the constructor's parameter list.
    EditedUserVehicleViewModel editedUserVehicleViewModel = new EditedUserVehicleViewModel((com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), (com.ralvadex.dm.lib.commons.routing.MainRouter) targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class), (com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository) targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class), (com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class), (com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel) targetScope.getInstance(com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel.class), (com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class), (com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx.class), (com.ralvadex.dm.lib.features.access.NscIdProvider) targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class), (com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository.class));
    // Fields are injected only after the constructor returns, so analytics, valuesFormatter and
    // valuesConverter are still null while the constructor body and field initializers run.
    memberInjector.inject(editedUserVehicleViewModel, targetScope);
    return editedUserVehicleViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
