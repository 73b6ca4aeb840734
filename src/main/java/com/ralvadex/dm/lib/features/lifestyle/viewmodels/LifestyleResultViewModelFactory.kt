/*
 * Builds LifestyleResultViewModel for the Toothpick injector by taking the activity, access
 * manager and wizard from the given scope and passing them to the constructor in its parameter
 * order. The scope is used unchanged, and no scope or singleton flag is set.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard

import toothpick.Factory
import toothpick.Scope

class `LifestyleResultViewModel$$Factory` : Factory<LifestyleResultViewModel> {

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): LifestyleResultViewModel {
        val targetScope = getTargetScope(scope)
        val baseActivity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager = targetScope.getInstance(AccessManager::class.java)
        val lifestyleWizard = targetScope.getInstance(LifestyleWizard::class.java)

        return LifestyleResultViewModel(baseActivity, accessManager, lifestyleWizard)
    }
}
