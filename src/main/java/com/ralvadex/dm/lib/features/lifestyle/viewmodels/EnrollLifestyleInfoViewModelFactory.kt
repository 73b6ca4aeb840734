/*
 * Builds EnrollLifestyleInfoViewModel for Toothpick by pulling each of its nine constructor
 * dependencies from the given scope, in constructor order. getTargetScope returns that scope
 * unchanged, and both annotation checks return false. The factory therefore declares no scope and
 * no singleton for the view model.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the generated "$$Factory" class name
class `EnrollLifestyleInfoViewModel$$Factory` : Factory<EnrollLifestyleInfoViewModel> {

    /**
     * The scope can only look up the raw RecordStorage class, so narrowing it to
     * RecordStorage<LifestyleRecord> is an unchecked cast. If the stored type differs, the
     * mismatch surfaces when the storage is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): EnrollLifestyleInfoViewModel {
        val targetScope = getTargetScope(scope)
        return EnrollLifestyleInfoViewModel(
            targetScope.getInstance(BaseActivity::class.java),
            targetScope.getInstance(AccessManager::class.java),
            targetScope.getInstance(RecordStorage::class.java) as RecordStorage<LifestyleRecord>,
            targetScope.getInstance(AttachmentManager::class.java),
            targetScope.getInstance(VanillaDealersRepository::class.java),
            targetScope.getInstance(LifestyleWizard::class.java),
            targetScope.getInstance(VanillaServicesRepository::class.java),
            targetScope.getInstance(AppSchedulers::class.java),
            targetScope.getInstance(VanillaDictionariesRepositoryRx::class.java))
    }

    /**
     * With no scope annotation, lookup stays in the caller's scope.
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
