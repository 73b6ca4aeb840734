/*
 * Serviceman selection step of the repair wizard. It loads the record being built from
 * RecordStorage, lists the servicemen of the record's dealer, and writes the chosen one back
 * before moving to details. Skipping also moves to details. Going back first loads the user's
 * vehicles for that dealer to decide which earlier step to reopen. A reselect flag from the
 * arguments marks a return visit, which keeps the current serviceman.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.EmployeeSearchItem
import com.melvitec.sdk.model.EmployeeType
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel

import io.reactivex.Observable

import javax.inject.Inject

class RepairSelectEmployeeViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val analytics: Analytics,
    private val wizard: RepairWizard,
    private val storage: RecordStorage<RepairRecord>,
    private val employeesRepository: EmployeesRepositoryRx,
    private val userVehiclesRepository: VanillaUserVehiclesRepositoryRx,
    private val schedulers: AppSchedulers
) : SelectEmployeeBaseViewModel(baseActivity, accessManager) {

    /**
     * Both fields are set only in init(arguments), so getData, selectData and navigation must run
     * after it, or reading the lateinit record throws.
     */
    private var reselect = false
    private lateinit var record: RepairRecord

    /**
     * Runs at construction, so the screen-opened event is logged once per instance, before
     * init(arguments) is called.
     */
    init {
        analytics.log(R.string.Repair_SelectServiceman_ScreenOpened)
    }

    override fun init(arguments: Bundle?) {
        reselect = arguments?.getBoolean("KEY_RESELECT") ?: false
        // Falls back to a blank RepairRecord when there is no id argument or the storage lookup
        // gives null.
        record = arguments?.getString("KEY_RECORD_ID")?.let { storage.getRecord(it) } ?: RepairRecord()
        // On a first visit any earlier serviceman is cleared and saved, so a stale choice is not
        // carried into the details step.
        if (!reselect) {
            record = record.copy(servicemen = null)
            storage.setRecord(record)
        }
        super.init(arguments)
    }

    override fun selectData(value: EmployeeSearchItem) {
        analytics.log(R.string.Repair_SelectServiceman_ServicemanSelected)
        // Storage receives a copy that holds the chosen serviceman, while the record field keeps
        // its earlier value.
        storage.setRecord(record.copy(servicemen = value))
        wizard.openDetails(record.id)
    }

    override fun getData(): Observable<List<EmployeeSearchItem>> =
        employeesRepository
            .getEmployeesOfDealer(record.dealer?.id.orEmpty(), EmployeeType.SERVICEMAN)
            .map { it.result }
            .toObservable()

    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    override fun navigateBack() {
        analytics.log(R.string.Repair_SelectServiceman_BackButtonPushed)
        registerDisposable(userVehiclesRepository
            .getVehiclesBy(record.dealer)
            .observeOn(schedulers.publishing)
            .subscribeWith(object : ProgressSingleDisposableObserver<List<UserVehicle>>(baseActivity, accessManager) {
                override fun onSuccess(vehicles: List<UserVehicle>) {
                    super.onSuccess(vehicles)
                    // Example: with reselect set, car selection reopens with the flag. With a
                    // predefined dealer, 2 vehicles reopen car selection, while 1 or 0 exit the
                    // wizard. Otherwise, dealer selection reopens.
                    when {
                        reselect -> wizard.openCarSelect(record.id, reselect)
                        record.isDealerPredefined -> if (vehicles.size > 1) {
                            wizard.openCarSelect(record.id)
                        } else {
                            wizard.exit()
                        }
                        else -> wizard.openDealerSelect(record.id)
                    }
                }
            }))
    }

    override fun showSkip() = true

    override fun onSkip() {
        analytics.log(R.string.Repair_SelectServiceman_SkipButtonPushed)
        wizard.openDetails(record.id)
    }

    override fun getScreenNameResId() = R.string.Screen_Repair_ChooseServiceman
}
