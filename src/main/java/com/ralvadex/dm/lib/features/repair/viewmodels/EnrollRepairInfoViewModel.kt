/*
 * Drives the check-details step before a repair request is created. init loads a stored
 * RepairRecord, or starts a new empty one, and pushes its fields into BehaviorSubjects that the
 * view reads only through hidden Observables. onEnrollClick turns the record into a service
 * request, sends it, notifies the dealers repository and then opens the success screen. init must
 * run before any handler, because the other handlers read record. History and popup events emit
 * nothing here, and the menu and delete handlers do nothing.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.EmployeeSearchItem
import com.melvitec.sdk.model.RequestStatus
import com.melvitec.sdk.model.TimeSlotsShowType
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerShortWrapper
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.model.TimeSlot
import com.ralvadex.dm.lib.features.repair.model.VehicleData
import com.ralvadex.dm.lib.features.repair.model.toServiceRequest
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.model.Replacement
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * Handles business logic during checking details completion of repair request
 */
class EnrollRepairInfoViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,

    private val attachmentManager: AttachmentManager,
    private val storage: RecordStorage<RepairRecord>,
    private val dictionariesRepository: VanillaDictionariesRepositoryRx,
    private val wizard: RepairWizard,
    private val servicesRepository: VanillaServicesRepository,
    private val dealersRepository: VanillaDealersRepository,
    private val analytics: Analytics
) : RepairInfoViewModel(baseActivity, accessManager) {

    override val isViewer = false

    /**
     * Assigned only in init; reading it from a handler before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var record: RepairRecord

    /**
     * Starts as true, and only the single-brand callback sets it to false, and only when the
     * record has a dealer; with no dealer it stays true.
     */
    private val isLoadingSubject = BehaviorSubject.createDefault<Boolean>(true)
    /**
     * BehaviorSubjects replay their latest value, so a view that subscribes after init still
     * receives the record's data.
     */
    private val requestDataSubject = BehaviorSubject.create<RequestData>()
    private val vehicleDataSubject = BehaviorSubject.create<Optional<VehicleData>>()
    private val dealerDataSubject = BehaviorSubject.create<DealerWrapper>()
    private val timeSlotSubject = BehaviorSubject.create<TimeSlot>()
    private val replacementSubject = BehaviorSubject.create<Replacement>()
    private val servicemenSubject = BehaviorSubject.create<Optional<EmployeeSearchItem>>()

    override val isLoading: Observable<Boolean> = isLoadingSubject.hide()

    override val requestData: Observable<RequestData> = requestDataSubject.hide()
    override val vehicleData: Observable<Optional<VehicleData>> = vehicleDataSubject.hide()
    override val dealerData: Observable<DealerWrapper> = dealerDataSubject.hide()

    override val timeSlot: Observable<TimeSlot> = timeSlotSubject.hide()
    override val replacement: Observable<Replacement> = replacementSubject.hide()
    override val serviceman: Observable<Optional<EmployeeSearchItem>> = servicemenSubject.hide()

    /**
     * Maps each attachment list to whether it is non-empty, so a list holding one photo emits true
     * and an empty list emits false.
     */
    override val hasAttachments: Observable<Boolean> = attachmentManager.attachments
        .observable
        .map { attachmentList -> attachmentList.isNotEmpty() }

    /**
     * Observable.empty completes at once without emitting anything, so subscribers get no history
     * or popup events from this variant.
     */
    override val history: Observable<List<RequestStatus>> = Observable.empty()

    override val popupEvents: Observable<RepairInfoEvent> = Observable.empty()

    override val attachments = attachmentManager.attachments

    override fun init(args: Bundle?) {
        // If args is null or holds no "KEY_RECORD_ID" string, a new RepairRecord is created
        // instead of reading from storage.
        record = args?.getString("KEY_RECORD_ID")?.let {
            storage.getRecord(it)
        } ?: RepairRecord()

        // A null description becomes an empty string, so the request data always carries text; the
        // first RequestData argument is always null here.
        val description = record.description ?: ""
        requestDataSubject.onNext(RequestData(null, description))

        // With no vehicle nothing is emitted, so vehicle subscribers receive no value at all,
        // unlike servicemen, which emits an empty Optional.
        record.vehicle?.let { vehicleDataSubject.onNext(Optional.of(VehicleData(it))) }

        registerDisposable(
            dictionariesRepository.isSingleBrand()
                .subscribeWith(object : DefaultDisposableSingleObserver<Boolean>(
                    baseActivity,
                    accessManager
                ) {
                    override fun onSuccess(t: Boolean) {
                        super.onSuccess(t)
                        // The single-brand result t is paired with the dealer; with no dealer,
                        // nothing is emitted and loading is never cleared.
                        record.dealer?.let {
                            dealerDataSubject.onNext(DealerShortWrapper(it, t))
                            isLoadingSubject.onNext(false)
                        }
                    }
                })
        )

        val begin = record.begin
        val end = record.end
        // A missing slot type falls back to NONE, while begin and end are passed on exactly as the
        // record holds them.
        val type = record.timeSlotType ?: TimeSlotsShowType.NONE
        timeSlotSubject.onNext(TimeSlot(begin, end, type))

        record.replacement?.let { replacementSubject.onNext(it) }

        servicemenSubject.onNext(Optional.ofNullable(record.servicemen))

        // Seeds the attachment manager with the record's photos, which then feed both attachments
        // and hasAttachments.
        attachmentManager.onInit(record.photos)
    }

    override fun onEnrollClick() {
        // Logged on every click, even when the conversion below yields null and no request is
        // sent.
        analytics.log(R.string.Repair_CheckDetails_EnrollButtonPushed)
        // When toServiceRequest returns null, nothing is sent and this method gives no other
        // response.
        record.toServiceRequest()?.let {
            registerDisposable(
                servicesRepository.createServiceRequest(it)
                    .ignoreElement()
                    .andThen(Completable.fromAction {
                        // Runs only after the request's Single succeeds, because ignoreElement
                        // turns it into a Completable that andThen waits on.
                        dealersRepository.notifyDealersFavoritesChanged()
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : ProgressCompletableObserver(baseActivity, accessManager) {
                        // Reached only when both the request and the notification complete, and
                        // observeOn delivers it on the main thread before the success screen
                        // opens.
                        override fun onComplete() {
                            super.onComplete()
                            wizard.openSuccess(record.id)
                        }
                    })
            )
        }
    }

    override fun onMenuClick() {
    }

    override fun onCancelAndDelete() {
    }

    override fun onDelete() {
    }

    /**
     * Goes back to the details screen for the same record and returns true, marking the press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        wizard.openDetails(record.id)
        return true
    }

    override fun onAttachmentClicked(attachment: Attachment) {
        wizard.openAttachment(attachment)
    }
}
