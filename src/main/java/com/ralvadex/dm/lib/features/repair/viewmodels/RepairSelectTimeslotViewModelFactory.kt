/*
 * Builds RepairSelectTimeslotViewModel for Toothpick by asking the given scope for each of its
 * five constructor dependencies.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix.
class `RepairSelectTimeslotViewModel$$Factory` : Factory<RepairSelectTimeslotViewModel> {

    /**
     * Both annotation checks return false, so Toothpick treats the view model as unscoped rather
     * than as a singleton of any scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Dependencies are resolved in the caller's own scope rather than in a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * The class-literal lookup for RecordStorage has no type argument, so the cast to
     * RecordStorage<RepairRecord> is unchecked and is not verified at runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): RepairSelectTimeslotViewModel =
        getTargetScope(scope).run {
            RepairSelectTimeslotViewModel(
                baseActivity = getInstance(BaseActivity::class.java),
                accessManager = getInstance(AccessManager::class.java),
                timeslotsRepository = getInstance(TimeslotsRepository::class.java),
                storage = getInstance(RecordStorage::class.java) as RecordStorage<RepairRecord>,
                wizard = getInstance(RepairWizard::class.java)
            )
        }
}
