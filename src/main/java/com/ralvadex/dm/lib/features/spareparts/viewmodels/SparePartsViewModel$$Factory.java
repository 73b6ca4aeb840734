/*
 * Builds a SparePartsViewModel for the Toothpick dependency container. createInstance pulls each
 * constructor dependency from the scope it is given and passes them to the constructor in its
 * parameter order. It then runs the BaseServiceViewModel member injector on the new object, so
 * fields declared in that base class are filled from the same scope. The remaining methods tell
 * the container that no scope or singleton annotation applies to this factory.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsViewModel$$Factory implements Factory<SparePartsViewModel> {
  /**
   * Fills the fields declared in BaseServiceViewModel, which the constructor call below does not
   * set.
   */
  private MemberInjector<BaseServiceViewModel> memberInjector = new BaseServiceViewModel$$MemberInjector();

  public SparePartsViewModel createInstance(Scope scope) {
    // Every lookup and the later member injection go through this scope, which getTargetScope
    // returns unchanged from the caller.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    AttachmentViewModel attachFileViewModel = targetScope.getInstance(AttachmentViewModel.class);
    VanillaServicesRepository servicesRepository = targetScope.getInstance(VanillaServicesRepository.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    SparePartsViewModel sparePartsViewModel = new SparePartsViewModel(baseActivity, accessManager, router, attachFileViewModel, servicesRepository, analytics, dealersRepository, userVehiclesRepository, dictionariesRepository, applicationRepository, locationRepository, nscIdProvider);
    // Member injection has to follow construction because it needs the finished instance, and it
    // uses the same target scope so constructor and field dependencies come from one place.
    this.memberInjector.inject(sparePartsViewModel, targetScope);
    return sparePartsViewModel;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation checks return false, so the factory asks the container neither to bind the
   * instance to a scope nor to cache it as a singleton.
   */
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }
}
