/*
 * Builds LifestyleSelectDealerViewModel for Toothpick by pulling every constructor argument from
 * the scope it is given. The target scope is the passed scope itself. Both annotation checks
 * return false, so the instance is neither bound to a particular scope nor kept as a singleton,
 * and each createInstance call constructs a new view model. Each dependency must be resolvable
 * from that scope for the lookups to succeed.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.RecordStorage

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name.
class `LifestyleSelectDealerViewModel$$Factory` : Factory<LifestyleSelectDealerViewModel> {

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * RecordStorage is looked up by its raw class, which carries no type argument, so the cast to
     * RecordStorage<LifestyleRecord> cannot be checked at run time and the warning is suppressed.
     * A storage holding another record type would only fail later, when its records are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): LifestyleSelectDealerViewModel {
        // The local scope shadows the parameter; getTargetScope returns its argument, so both
        // refer to the same scope.
        val scope = getTargetScope(scope)
        return LifestyleSelectDealerViewModel(
                baseActivity = scope.getInstance(BaseActivity::class.java),
                accessManager = scope.getInstance(AccessManager::class.java),
                dictionariesRepository = scope.getInstance(VanillaDictionariesRepositoryRx::class.java),
                locationRepository = scope.getInstance(LocationRepository::class.java),
                dealersRepositoryRx = scope.getInstance(VanillaDealersRepository::class.java),
                applicationRepository = scope.getInstance(ApplicationRepositoryRx::class.java),
                nscIdProvider = scope.getInstance(NscIdProvider::class.java),
                router = scope.getInstance(MainRouter::class.java),
                wizard = scope.getInstance(LifestyleWizard::class.java),
                analytics = scope.getInstance(Analytics::class.java),
                recordStorage = scope.getInstance(RecordStorage::class.java) as RecordStorage<LifestyleRecord>
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
