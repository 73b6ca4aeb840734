/*
 * Drives the timeslot-picking step for a single repair record. init loads the record named by the
 * "KEY_RECORD_ID" argument from storage, falling back to a fresh RepairRecord, and only then hands
 * the arguments to the base view model. selectTimeslot saves a copy of that record with the chosen
 * start, end and show type and moves the wizard to the details step. onBack returns to the same
 * step without saving.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.RequestType
import com.melvitec.sdk.model.TimeSlotsShowType
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

class RepairSelectTimeslotViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    timeslotsRepository: TimeslotsRepository,
    private val storage: RecordStorage<RepairRecord>,
    private val wizard: RepairWizard
) : SelectTimeslotBaseViewModel(baseActivity, accessManager, timeslotsRepository) {

    /**
     * Set only in init, so any override that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var record: RepairRecord

    override fun getRequestType(): RequestType = RequestType.SERVICE

    /**
     * The !! throws NullPointerException when the loaded or freshly created record has a null
     * dealer.
     */
    override fun getDealer(): Dealer = record.dealer!!

    override fun getScreenNameResId(): Int? = R.string.Screen_Repair_ChooseDateAndTime

    override fun selectTimeslot(start: OffsetDateTime, end: OffsetDateTime, showType: TimeSlotsShowType) {
        // The local copy shadows the field, so the held record keeps its old times and only
        // storage receives the new ones.
        val record = record.copy(begin = start, end = end, timeSlotType = showType)
        this.storage.setRecord(record)
        this.wizard.openDetails(record.id)
    }

    override fun onBack() {
        // Leaves storage untouched, so details opens with whatever slot was last saved.
        this.wizard.openDetails(this.record.id)
    }

    override fun init(args: Bundle?) {
        // A missing Bundle or key gives null here, and an id not found in storage also falls back
        // to a new record.
        val recordId = args?.getString("KEY_RECORD_ID")
        this.record =
            if (recordId != null) {
                this.storage.getRecord(recordId) ?: RepairRecord()
            } else {
                RepairRecord()
            }
        // The record is assigned before delegating, so the overrides have a record to read from
        // this point on.
        super.init(args)
    }
}
