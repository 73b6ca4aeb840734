/*
 * Builds a CarProfileViewModel for the Toothpick dependency-injection library by pulling each of
 * its eleven constructor dependencies from the scope it is given, then calling the constructor
 * with them. The scope-related overrides report no scope annotation of either kind, so Toothpick
 * treats the view model as unscoped.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;

import toothpick.Factory;
import toothpick.Scope;

public final class CarProfileViewModel$$Factory implements Factory<CarProfileViewModel> {

    @Override
    public CarProfileViewModel createInstance(Scope scope) {
        // The target scope is the caller's own scope, so every getInstance lookup below resolves
        // against the scope the view model is injected from.
        Scope toothpickParentScope = getTargetScope(scope);
        BaseActivity baseActivity = toothpickParentScope.getInstance(BaseActivity.class);
        AccessManager accessManager = toothpickParentScope.getInstance(AccessManager.class);
        UserVehiclesStore userVehiclesStore = toothpickParentScope.getInstance(UserVehiclesStore.class);
        Analytics analytics = toothpickParentScope.getInstance(Analytics.class);
        MainRouter mainRouter = toothpickParentScope.getInstance(MainRouter.class);
        AppConfig appConfig = toothpickParentScope.getInstance(AppConfig.class);
        ApplicationRepositoryRx appRepository = toothpickParentScope.getInstance(ApplicationRepositoryRx.class);
        VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository = toothpickParentScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
        NscIdProvider nscIdProvider = toothpickParentScope.getInstance(NscIdProvider.class);
        ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository = toothpickParentScope.getInstance(ConnectedVehicleTelematicsRepository.class);
        LocalInfoStorage localInfoStorage = toothpickParentScope.getInstance(LocalInfoStorage.class);
        // Arguments are passed in the same order as the parameters of the @Inject constructor; a
        // dependency added there must also be fetched here.
        CarProfileViewModel carProfileViewModel = new CarProfileViewModel(baseActivity, accessManager, userVehiclesStore, analytics, mainRouter, appConfig, appRepository, vanillaUserVehiclesRepository, nscIdProvider, connectedVehicleTelematicsRepository, localInfoStorage);
        return carProfileViewModel;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * With both annotation checks returning false, the instance is not cached in any scope, so
     * each createInstance call yields a new view model.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
