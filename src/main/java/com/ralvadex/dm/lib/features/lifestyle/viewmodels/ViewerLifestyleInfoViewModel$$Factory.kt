/*
 * Builds a ViewerLifestyleInfoViewModel for Toothpick by resolving its seven constructor
 * dependencies, from the activity to the schedulers, out of the scope it is given. getTargetScope
 * hands that scope back unchanged, so every dependency comes from the scope that asked for the
 * view model. Both annotation flags return false, telling Toothpick the class has no scope
 * annotation and no singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import toothpick.Factory
import toothpick.Scope

// Looked up by Toothpick through its class name
class `ViewerLifestyleInfoViewModel$$Factory` : Factory<ViewerLifestyleInfoViewModel> {
    override fun createInstance(scope: Scope): ViewerLifestyleInfoViewModel {
        // The target scope is the caller's own scope, so each getInstance call below resolves from
        // there.
        val targetScope = getTargetScope(scope)
        return ViewerLifestyleInfoViewModel(
            baseActivity = targetScope.getInstance(BaseActivity::class.java),
            accessManager = targetScope.getInstance(AccessManager::class.java),
            attachmentManager = targetScope.getInstance(AttachmentManager::class.java),
            wizard = targetScope.getInstance(LifestyleWizard::class.java),
            dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx::class.java),
            servicesRepository = targetScope.getInstance(VanillaServicesRepository::class.java),
            schedulers = targetScope.getInstance(AppSchedulers::class.java)
        )
    }

    /**
     * Returning the incoming scope means no parent or named scope is chosen for creation.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
