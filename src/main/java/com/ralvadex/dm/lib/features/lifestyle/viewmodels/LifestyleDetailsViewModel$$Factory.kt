/*
 * Builds a LifestyleDetailsViewModel for Toothpick. It takes the activity, access manager, record
 * storage, attachment manager and wizard from the requesting scope and passes them to the
 * constructor in that order.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizardImpl
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager

import toothpick.Factory
import toothpick.Scope

internal class `LifestyleDetailsViewModel$$Factory` : Factory<LifestyleDetailsViewModel> {
    override fun createInstance(scope: Scope): LifestyleDetailsViewModel {
        val targetScope = getTargetScope(scope)
        val activity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager = targetScope.getInstance(AccessManager::class.java)
        // RecordStorage is looked up by its raw class, so its type argument is lost at runtime.
        // This cast is unchecked and only tells the compiler that the instance stores
        // LifestyleRecord values.
        val storage = targetScope.getInstance(RecordStorage::class.java) as RecordStorage<LifestyleRecord>
        val photoManager = targetScope.getInstance(AttachmentManager::class.java)
        val wizardImpl = targetScope.getInstance(LifestyleWizardImpl::class.java)
        return LifestyleDetailsViewModel(activity, accessManager, storage, photoManager, wizardImpl)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both flags false, Toothpick treats the view model as unscoped rather than as a scope
     * singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
