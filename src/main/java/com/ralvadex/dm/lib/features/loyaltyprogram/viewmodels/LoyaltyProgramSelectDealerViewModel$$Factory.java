/*
 * Builds a LoyaltyProgramSelectDealerViewModel for the Toothpick injector by resolving each of its
 * eleven constructor dependencies from the given scope and calling the constructor. The flags
 * report no scope annotation and no singleton, so each call returns a new view model.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyProgramSelectDealerViewModel$$Factory implements Factory<LoyaltyProgramSelectDealerViewModel> {

    @Override
    public LoyaltyProgramSelectDealerViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Every lookup uses the caller's scope, since getTargetScope returns it unchanged.
        BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
        AccessManager accessManager = targetScope.getInstance(AccessManager.class);
        LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
        MainRouter router = targetScope.getInstance(MainRouter.class);
        VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
        VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
        // This looks up the same class key as dealersRepository, so both parameters receive
        // whatever the scope binds for VanillaDealersRepository and may be the same object.
        VanillaDealersRepository casheDealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
        ApplicationRepositoryRx applicationRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
        ValuesFormatter valuesFormatter = targetScope.getInstance(ValuesFormatter.class);
        NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
        Analytics analytics = targetScope.getInstance(Analytics.class);
        // Arguments are passed positionally; the two VanillaDealersRepository parameters would be
        // swapped silently if their order changed, since the types alone cannot tell them apart.
        LoyaltyProgramSelectDealerViewModel loyaltyProgramSelectDealerViewModel = new LoyaltyProgramSelectDealerViewModel(baseActivity, accessManager, locationRepository, router, dealersRepository, vanillaDictionariesRepository, casheDealersRepository, applicationRepository, valuesFormatter, nscIdProvider, analytics);
        return loyaltyProgramSelectDealerViewModel;

    }

    @Override
    public boolean hasScopeAnnotation() {
        // False tells Toothpick the class carries no scope annotation, so the instance is not tied
        // to a particular scope.
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

}
