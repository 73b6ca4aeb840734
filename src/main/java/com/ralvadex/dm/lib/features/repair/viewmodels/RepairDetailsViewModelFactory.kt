/*
 * Builds RepairDetailsViewModel for Toothpick by resolving its seven constructor dependencies from
 * the given scope, in constructor order, and passing them in. The scope is used as given, and the
 * factory reports that the type has neither a scope annotation nor a singleton-in-scope
 * annotation.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager

import toothpick.Factory
import toothpick.Scope

class `RepairDetailsViewModel$$Factory` : Factory<RepairDetailsViewModel> {

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): RepairDetailsViewModel {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(BaseActivity::class.java)
        val param2 = targetScope.getInstance(AccessManager::class.java)
        // getInstance is keyed by the raw class, so the generic RecordStorage type must be cast,
        // and the warning is suppressed on the method above.
        val param3 = targetScope.getInstance(RecordStorage::class.java) as RecordStorage<RepairRecord>
        val param4 = targetScope.getInstance(RepairWizard::class.java)
        val param5 = targetScope.getInstance(AttachmentManager::class.java)
        val param6 = targetScope.getInstance(Analytics::class.java)
        val param7 = targetScope.getInstance(VanillaUserVehiclesRepositoryRx::class.java)
        return RepairDetailsViewModel(param1, param2, param3, param4, param5, param6, param7)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
