/*
 * Builds EnrollRepairInfoViewModel for Toothpick by fetching each constructor dependency from the
 * given scope, in the order the constructor declares them. getTargetScope returns the scope it
 * receives, so every lookup uses the caller's scope. Both annotation checks return false, so the
 * factory reports no scope annotation and no singleton annotation.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
class `EnrollRepairInfoViewModel$$Factory` : Factory<EnrollRepairInfoViewModel> {

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): EnrollRepairInfoViewModel {
        // RecordStorage is looked up by its raw class, which cannot carry a type argument, so the
        // result is cast unchecked to RecordStorage<RepairRecord> to match the constructor
        // parameter.
        return EnrollRepairInfoViewModel(
            getTargetScope(scope).getInstance(BaseActivity::class.java),
            getTargetScope(scope).getInstance(AccessManager::class.java),
            getTargetScope(scope).getInstance(AttachmentManager::class.java),
            getTargetScope(scope).getInstance(RecordStorage::class.java) as RecordStorage<RepairRecord>,
            getTargetScope(scope).getInstance(VanillaDictionariesRepositoryRx::class.java),
            getTargetScope(scope).getInstance(RepairWizard::class.java),
            getTargetScope(scope).getInstance(VanillaServicesRepository::class.java),
            getTargetScope(scope).getInstance(VanillaDealersRepository::class.java),
            getTargetScope(scope).getInstance(Analytics::class.java)
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
