/*
 * Builds a ViewerRepairInfoViewModel for the Toothpick injector. createInstance looks up each of
 * the ten constructor dependencies in the scope it is given and passes them to the constructor in
 * the same order. Both annotation checks return false, so the injector treats the view model as
 * neither scoped nor a singleton.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import toothpick.Factory
import toothpick.Scope

class `ViewerRepairInfoViewModel$$Factory` : Factory<ViewerRepairInfoViewModel> {

    /**
     * With both flags false, Toothpick does not bind the built instance to a scope or reuse it, so
     * each request for the view model builds a new one.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Returns the given scope unchanged, so every dependency is resolved from the scope the caller
     * asked from.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): ViewerRepairInfoViewModel {
        val targetScope = getTargetScope(scope)

        // Each of these ten types must be resolvable from that scope before the view model can be
        // created.
        val baseActivity: BaseActivity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager: AccessManager = targetScope.getInstance(AccessManager::class.java)
        val attachmentManager: AttachmentManager = targetScope.getInstance(AttachmentManager::class.java)
        val wizard: RepairWizard = targetScope.getInstance(RepairWizard::class.java)
        val servicesRepository: VanillaServicesRepository = targetScope.getInstance(VanillaServicesRepository::class.java)
        val employeesRepository: EmployeesRepositoryRx = targetScope.getInstance(EmployeesRepositoryRx::class.java)
        val userVehiclesRepository: VanillaUserVehiclesRepositoryRx = targetScope.getInstance(VanillaUserVehiclesRepositoryRx::class.java)
        val dictionariesRepository: VanillaDictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx::class.java)
        val dealersRepository: VanillaDealersRepository = targetScope.getInstance(VanillaDealersRepository::class.java)
        val schedulers: AppSchedulers = targetScope.getInstance(AppSchedulers::class.java)

        // The types are passed by position, so this argument order must match the constructor's
        // parameter order.
        return ViewerRepairInfoViewModel(
            baseActivity,
            accessManager,
            attachmentManager,
            wizard,
            servicesRepository,
            employeesRepository,
            userVehiclesRepository,
            dictionariesRepository,
            dealersRepository,
            schedulers
        )
    }
}
