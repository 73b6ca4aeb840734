/*
 * Builds RepairSelectUserVehicleViewModel for Toothpick. createInstance pulls each of the eleven
 * constructor dependencies from the scope it is given, casts them to the declared types and passes
 * them in constructor order. The remaining methods tell Toothpick the class has no scope
 * annotation and no singleton-in-scope annotation, and that lookups use the incoming scope.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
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

/**
 * The name follows Toothpick's Class$$Factory convention, by which the library finds the factory
 * for a class.
 */
class `RepairSelectUserVehicleViewModel$$Factory` : Factory<RepairSelectUserVehicleViewModel> {


    /**
     * Needed for the RecordStorage cast below, which cannot be checked because the generic
     * argument is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): RepairSelectUserVehicleViewModel {
        // Every lookup below uses the scope returned here, which is the incoming one.
        val targetScope = getTargetScope(scope)
        
        // Order and types match the constructor, so any change to the constructor's parameters
        // needs a matching change to these lookups.
        val param1 = targetScope.getInstance(BaseActivity::class.java) as com.ralvadex.dm.lib.commons.activities.BaseActivity
            val param2 = targetScope.getInstance(AccessManager::class.java) as com.ralvadex.dm.lib.features.access.AccessManager
            val param3 = targetScope.getInstance(VanillaUserVehiclesRepositoryRx::class.java) as com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
            val param4 = targetScope.getInstance(MainRouter::class.java) as com.ralvadex.dm.lib.commons.routing.MainRouter
            val param5 = targetScope.getInstance(RepairWizard::class.java) as com.ralvadex.dm.lib.features.repair.routing.RepairWizard
            // Looked up by the raw RecordStorage class, so whatever is bound there is treated as
            // RecordStorage<RepairRecord> without a check.
            val param6 = targetScope.getInstance(RecordStorage::class.java) as com.ralvadex.dm.lib.features.services.RecordStorage<RepairRecord>
            val param7 = targetScope.getInstance(VanillaDealersRepository::class.java) as com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
            val param8 = targetScope.getInstance(ApplicationRepositoryRx::class.java) as com.melvitec.sdk.repo.app.ApplicationRepositoryRx
            val param9 = targetScope.getInstance(NscIdProvider::class.java) as com.ralvadex.dm.lib.features.access.NscIdProvider
            val param10 = targetScope.getInstance(AppSchedulers::class.java) as com.ralvadex.dm.lib.commons.sys.AppSchedulers
            val param11 = targetScope.getInstance(LocationRepository::class.java) as com.ralvadex.dm.lib.commons.interactors.LocationRepository
        
        return RepairSelectUserVehicleViewModel(
            param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11
        )
    }

    /**
     * Returns the scope unchanged, so dependencies resolve in the scope the instance is requested
     * from.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * No singleton-in-scope annotation is reported, so Toothpick is not told to keep one instance
     * in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The class is not reported as tied to any annotated scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
