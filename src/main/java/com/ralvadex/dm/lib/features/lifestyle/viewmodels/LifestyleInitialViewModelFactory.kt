/*
 * Builds LifestyleInitialViewModel for the Toothpick injector. createInstance resolves each of the
 * eight constructor dependencies from the scope it is given and passes them on in constructor
 * order. getTargetScope returns that scope unchanged, and both annotation flags are false, so the
 * view model is not bound to a particular scope or kept as a singleton.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.RecordStorage

import toothpick.Factory
import toothpick.Scope

class `LifestyleInitialViewModel$$Factory` : Factory<LifestyleInitialViewModel> {

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): LifestyleInitialViewModel {
        val targetScope = getTargetScope(scope)
        val baseActivity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager = targetScope.getInstance(AccessManager::class.java)
        val dealersRepository = targetScope.getInstance(VanillaDealersRepository::class.java)
        val applicationRepository = targetScope.getInstance(ApplicationRepositoryRx::class.java)
        // The class literal carries no type argument, so the storage is looked up by its raw type
        // and cast to the LifestyleRecord storage that the constructor expects.
        val recordStorage = targetScope.getInstance(RecordStorage::class.java) as RecordStorage<LifestyleRecord>
        val nscIdProvider = targetScope.getInstance(NscIdProvider::class.java)
        val wizard = targetScope.getInstance(LifestyleWizard::class.java)
        val schedulers = targetScope.getInstance(AppSchedulers::class.java)

        // Arguments follow the constructor's parameter order, so a dependency added there also
        // needs a getInstance call here.
        return LifestyleInitialViewModel(baseActivity, accessManager, dealersRepository, applicationRepository, recordStorage, nscIdProvider, wizard, schedulers)
    }
}
