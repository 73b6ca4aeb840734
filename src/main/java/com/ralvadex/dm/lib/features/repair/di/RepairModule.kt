/*
 * Sets up the dependency bindings for the repair flow, on top of what ActivityModule registers for
 * the given activity. Shared service-request base view models and interfaces are mapped to their
 * repair-specific classes, so code that asks for the generic type receives the repair one. Every
 * binding is registered in the constructor, so all of them exist as soon as the module is built.
 */
package com.ralvadex.dm.lib.features.repair.di

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.repair.routing.RepairWizardImpl
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairInitialViewModel
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairRequestResultViewModel
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectEmployeeViewModel
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectTimeslotViewModel
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectUserVehicleViewModel
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManagerImpl
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceRequestInitialViewModel
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel

class RepairModule(baseActivity: BaseActivity) : ActivityModule(baseActivity) {

    init {
        bind(SelectDealerViewModel::class.java).to(RepairSelectedDealerViewModel::class.java)
        bind(SelectEmployeeBaseViewModel::class.java).to(RepairSelectEmployeeViewModel::class.java)
        bind(SelectUserVehicleBaseViewModel::class.java).to(RepairSelectUserVehicleViewModel::class.java)
        bind(SelectTimeslotBaseViewModel::class.java).to(RepairSelectTimeslotViewModel::class.java)
        bind(ServiceRequestResultViewModel::class.java).to(RepairRequestResultViewModel::class.java)
        // Unlike the other bindings, RepairNavigator is bound to itself and kept as one instance
        // for the scope, so everything in the flow that injects it shares the same navigator.
        bind(RepairNavigator::class.java).singletonInScope()
        bind(RepairWizard::class.java).to(RepairWizardImpl::class.java)
        bind(BaseServiceRequestInitialViewModel::class.java).to(RepairInitialViewModel::class.java)
        // RecordStorage is bound by its raw class, so any request for it, whatever its type
        // argument, is answered by RecordStorageProvider with storage for RepairRecord.
        bind(RecordStorage::class.java).toProvider(RecordStorageProvider::class.java)
        bind(AttachmentManager::class.java).to(AttachmentManagerImpl::class.java)
    }
}
