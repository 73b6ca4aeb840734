/*
 * Toothpick factory that builds RepairRequestResultViewModel, resolving each of its four
 * constructor dependencies from the scope it is handed.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `RepairRequestResultViewModel$$Factory` : Factory<RepairRequestResultViewModel> {
    override fun createInstance(scope: Scope): RepairRequestResultViewModel {
        val targetScope = getTargetScope(scope)
        // Arguments follow the view model's constructor order: activity, access manager, wizard,
        // analytics.
        return RepairRequestResultViewModel(
            targetScope.getInstance(BaseActivity::class.java),
            targetScope.getInstance(AccessManager::class.java),
            targetScope.getInstance(RepairWizard::class.java),
            targetScope.getInstance(Analytics::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both annotation checks report false, matching a view model class that declares no scope or
     * singleton annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
