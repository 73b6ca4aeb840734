/*
 * Builds a DealersSearchViewModel for the Toothpick injector. Each of the eleven constructor
 * arguments is looked up by class in the scope it is given, and they are passed in the
 * constructor's order.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Reports no scope and no singleton annotation, so the injector gets no instruction from this
 * factory to cache the instance in a particular scope.
 */
public final class DealersSearchViewModel$$Factory implements Factory<DealersSearchViewModel> {

    @Override
    public DealersSearchViewModel createInstance(Scope scope) {
        // getTargetScope hands back the same scope, so every lookup below runs against the
        // caller's scope.
        Scope targetScope = getTargetScope(scope);
        com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
        com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
        com.ralvadex.dm.lib.commons.routing.MainRouter param3 = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
        com.ralvadex.dm.lib.commons.di.application.ResourcesProvider param4 = targetScope.getInstance(com.ralvadex.dm.lib.commons.di.application.ResourcesProvider.class);
        com.ralvadex.dm.lib.commons.ui.ValuesFormatter param5 = targetScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
        com.ralvadex.dm.lib.features.search.repository.SearchRepository param6 = targetScope.getInstance(com.ralvadex.dm.lib.features.search.repository.SearchRepository.class);
        com.ralvadex.dm.lib.commons.interactors.LocationRepository param7 = targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
        com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository param8 = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
        com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx param9 = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
        com.melvitec.sdk.repo.app.ApplicationRepositoryRx param10 = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
        com.ralvadex.dm.lib.features.access.NscIdProvider param11 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
        // The argument order must match the constructor's parameter list exactly. If the
        // constructor gains, loses or reorders a parameter, the lookups here must change with it.
        return new DealersSearchViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
