/*
 * Builds RepairInitialViewModel for Toothpick by taking each of its ten constructor dependencies
 * from a scope, in the constructor's order. createInstance resolves them from the scope returned
 * by getTargetScope, which is the one passed in, and returns a new instance on each call. Both
 * annotation checks answer false.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its class name
class `RepairInitialViewModel$$Factory` : Factory<RepairInitialViewModel> {

    override fun createInstance(scope: Scope): RepairInitialViewModel {
        // The local val shadows the parameter, but getTargetScope returns the same scope, so both
        // refer to one object.
        val scope = getTargetScope(scope)
        // The arguments must stay in the constructor's parameter order. Several share no type, so
        // a swap would not compile, but any reordering of the constructor must be mirrored here.
        return RepairInitialViewModel(
            scope.getInstance(BaseActivity::class.java),
            scope.getInstance(AccessManager::class.java),
            scope.getInstance(VanillaUserVehiclesRepositoryRx::class.java),
            scope.getInstance(RepairWizard::class.java),
            scope.getInstance(VanillaDealersRepository::class.java),
            scope.getInstance(RecordStorage::class.java) as RecordStorage<RepairRecord>,
            scope.getInstance(ApplicationRepositoryRx::class.java),
            scope.getInstance(LocationRepository::class.java),
            scope.getInstance(NscIdProvider::class.java),
            scope.getInstance(AppSchedulers::class.java)
        )
    }

    /**
     * Returns the given scope unchanged, so dependencies come from whatever scope the caller
     * supplies.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * Reports no scope annotation and no singleton-in-scope annotation, so the factory asks
     * Toothpick to tie the instance to no particular scope.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
