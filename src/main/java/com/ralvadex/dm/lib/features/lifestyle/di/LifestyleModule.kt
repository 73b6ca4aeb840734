/*
 * Activity-scoped Toothpick module for the lifestyle flow. It rebinds shared service-request and
 * dealer view-model types to lifestyle subclasses, so the shared screens resolve to lifestyle
 * behaviour. It also fixes one navigator per scope and supplies record storage through
 * RecordStorageProvider.
 */
package com.ralvadex.dm.lib.features.lifestyle.di

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizardImpl
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleInitialViewModel
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleResultViewModel
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceRequestInitialViewModel
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel

class LifestyleModule(baseActivity: BaseActivity) : ActivityModule(baseActivity) {
    init {
        // Code that asks for the shared base type gets the lifestyle subclass instead.
        bind(SelectDealerViewModel::class.java).to(LifestyleSelectDealerViewModel::class.java)
        bind(ServiceRequestResultViewModel::class.java).to(LifestyleResultViewModel::class.java)
        bind(BaseServiceRequestInitialViewModel::class.java).to(LifestyleInitialViewModel::class.java)
        // singletonInScope makes every request in this scope get the same navigator instance.
        bind(LifestyleNavigator::class.java).singletonInScope()
        // This binding serves only the interface type; a request for LifestyleWizardImpl itself
        // does not pass through it.
        bind(LifestyleWizard::class.java).to(LifestyleWizardImpl::class.java)
        // providesSingletonInScope calls the provider's get once and reuses that RecordStorage for
        // the whole scope.
        bind(RecordStorage::class.java).toProvider(RecordStorageProvider::class.java).providesSingletonInScope()
    }
}
