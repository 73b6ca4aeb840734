/*
 * Builds RepairSelectedDealerViewModel instances for the Toothpick dependency injector.
 * createInstance looks up each of the thirteen constructor dependencies in the target scope, which
 * is the scope it is given, and passes them straight to the constructor. Both annotation checks
 * return false, so this factory marks the view model as neither scope-bound nor a singleton in its
 * scope.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import toothpick.Factory
import toothpick.Scope

class `RepairSelectedDealerViewModel$$Factory` : Factory<RepairSelectedDealerViewModel> {
    override fun createInstance(scope: Scope): RepairSelectedDealerViewModel {
        val localScope = getTargetScope(scope)
        // Arguments must stay in the constructor's parameter order. The class key carries no type
        // argument, so the storage lookup is cast to RecordStorage<RepairRecord>.
        return RepairSelectedDealerViewModel(
            localScope.getInstance(BaseActivity::class.java),
            localScope.getInstance(AccessManager::class.java),
            localScope.getInstance(VanillaDictionariesRepositoryRx::class.java),
            localScope.getInstance(LocationRepository::class.java),
            localScope.getInstance(VanillaDealersRepository::class.java),
            localScope.getInstance(ApplicationRepositoryRx::class.java),
            localScope.getInstance(NscIdProvider::class.java),
            localScope.getInstance(MainRouter::class.java),
            localScope.getInstance(RepairWizard::class.java),
            localScope.getInstance(RecordStorage::class.java) as RecordStorage<RepairRecord>,
            localScope.getInstance(Analytics::class.java),
            localScope.getInstance(VanillaUserVehiclesRepositoryRx::class.java),
            localScope.getInstance(AppSchedulers::class.java)
        )
    }

    /**
     * Returns the requesting scope unchanged, so every dependency comes from whichever scope asks
     * for the view model.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
