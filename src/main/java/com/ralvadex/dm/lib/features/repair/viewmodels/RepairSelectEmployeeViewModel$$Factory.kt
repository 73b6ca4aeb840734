/*
 * Toothpick factory that builds RepairSelectEmployeeViewModel, pulling its eight constructor
 * dependencies from the scope it is given, in the constructor's parameter order.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `RepairSelectEmployeeViewModel$$Factory` : Factory<RepairSelectEmployeeViewModel> {
    /**
     * RecordStorage is generic, and a class literal can only name the raw type, so the instance is
     * cast to RecordStorage<RepairRecord>. Type erasure means the cast is not checked at runtime,
     * which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): RepairSelectEmployeeViewModel {
        val targetScope = getTargetScope(scope)
        return RepairSelectEmployeeViewModel(
            targetScope.getInstance(BaseActivity::class.java),
            targetScope.getInstance(AccessManager::class.java),
            targetScope.getInstance(Analytics::class.java),
            targetScope.getInstance(RepairWizard::class.java),
            targetScope.getInstance(RecordStorage::class.java) as RecordStorage<RepairRecord>,
            targetScope.getInstance(EmployeesRepositoryRx::class.java),
            targetScope.getInstance(VanillaUserVehiclesRepositoryRx::class.java),
            targetScope.getInstance(AppSchedulers::class.java)
        )
    }

    /**
     * Dependencies come from the very scope passed in, not from a parent or annotated scope, and
     * both annotation checks below report false.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
