/*
 * Read-only view model for an existing repair service request. init reads a service id from the
 * arguments and loads that request. Its ids then drive parallel lookups of the status history, the
 * single-brand flag, the vehicle, the serviceman and the dealer, which are zipped into one
 * RepairRequestData. onRequestDataLoaded pushes each piece into its own BehaviorSubject, exposed
 * as a hidden Observable, and clears the loading flag last. The stored request feeds the menu
 * handler, which ignores clicks until the request is set, and the delete handlers, which leave the
 * screen through the wizard once the repository call completes.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.EmployeeSearchItem
import com.melvitec.sdk.model.Request
import com.melvitec.sdk.model.RequestStatus
import com.melvitec.sdk.model.RequestType
import com.melvitec.sdk.model.ServiceRequest
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerShortWrapper
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.repair.model.TimeSlot
import com.ralvadex.dm.lib.features.repair.model.VehicleData
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.model.Replacement
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ViewerRepairInfoViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val attachmentManager: AttachmentManager,
    private val wizard: RepairWizard,
    private val servicesRepository: VanillaServicesRepository,
    private val employeesRepository: EmployeesRepositoryRx,
    private val userVehiclesRepository: VanillaUserVehiclesRepositoryRx,
    private val dictionariesRepository: VanillaDictionariesRepositoryRx,
    private val dealersRepository: VanillaDealersRepository,
    private val schedulers: AppSchedulers
) : RepairInfoViewModel(baseActivity, accessManager) {
    override val isViewer = true

    /**
     * Set only when the zipped load succeeds, so it stays null before that or if any part of the
     * load fails.
     */
    private var request: ServiceRequest? = null

    /**
     * Starts at true so subscribers see a loading state before any data arrives. Only
     * onRequestDataLoaded switches it to false.
     */
    private val isLoadingSubject = BehaviorSubject.createDefault(true)
    private val requestDataSubject = BehaviorSubject.create<RequestData>()
    private val vehicleDataSubject = BehaviorSubject.create<Optional<VehicleData>>()
    private val dealerDataSubject = BehaviorSubject.create<DealerWrapper>()
    private val timeSlotSubject = BehaviorSubject.create<TimeSlot>()
    private val replacementSubject = BehaviorSubject.create<Replacement>()
    /**
     * Seeded with an empty Optional so the serviceman view has a value before loading ends. The
     * other data subjects emit nothing until then.
     */
    private val servicemenSubject = BehaviorSubject.createDefault<Optional<EmployeeSearchItem>>(Optional.empty())
    private val historySubject = BehaviorSubject.create<List<RequestStatus>>()
    /**
     * A PublishSubject, so a menu event reaches only the subscribers present when it fires and is
     * never replayed.
     */
    private val popupEventsSubject = PublishSubject.create<RepairInfoEvent>()

    /**
     * hide() exposes each subject as a plain Observable, so callers cannot push values into it.
     */
    override val isLoading: Observable<Boolean> = isLoadingSubject.hide()
    override val requestData: Observable<RequestData> = requestDataSubject.hide()
    override val vehicleData: Observable<Optional<VehicleData>> = vehicleDataSubject.hide()
    override val dealerData: Observable<DealerWrapper> = dealerDataSubject.hide()
    override val timeSlot: Observable<TimeSlot> = timeSlotSubject.hide()
    override val replacement: Observable<Replacement> = replacementSubject.hide()
    override val serviceman: Observable<Optional<EmployeeSearchItem>> = servicemenSubject.hide()
    /**
     * Emits true whenever the attachment list owned by attachmentManager has at least one item.
     */
    override val hasAttachments: Observable<Boolean> = attachmentManager.attachments.observable.map { it.isNotEmpty() }
    override val history: Observable<List<RequestStatus>> = historySubject.hide()
    override val popupEvents: Observable<RepairInfoEvent> = popupEventsSubject.hide()
    override val attachments: ObservableList<Attachment> = attachmentManager.attachments

    override fun init(args: Bundle?) {
        // With no service id in the arguments nothing is loaded, so isLoading stays true.
        val serviceId = args?.getString("KEY_SERVICE_ID") ?: return
        val serviceRequest = servicesRepository.getServiceRequest(serviceId)

        // flatMap starts the combined load only after the request itself arrives, because the
        // other lookups need its ids. Results are observed on schedulers.publishing before any
        // state is updated.
        registerDisposable(
            serviceRequest.flatMap { getRequestData(it) }
                .observeOn(schedulers.publishing)
                .subscribeWith(object : DefaultDisposableSingleObserver<RepairRequestData>(baseActivity, accessManager) {
                    override fun onSuccess(data: RepairRequestData) {
                        super.onSuccess(data)
                        onRequestDataLoaded(data)
                    }
                })
        )
    }

    /**
     * Single.zip subscribes to all six sources and emits only when every one has succeeded.
     * Vehicle and serviceman errors become empty Optionals, so only the request, status, brand or
     * dealer lookups can fail the whole load.
     */
    private fun getRequestData(request: ServiceRequest): Single<RepairRequestData> {
        val serviceRequestSingle = Single.just(request)
        val historyStatusesSingle = servicesRepository.getRequestStatuses(request.id)
        val singleBrandSingle = dictionariesRepository.isSingleBrand()
        val vehicleSingle = getVehicleData(request.vehicleId)
        val servicemanSingle = getServicemen(request.servicemanId)
        val dealerSingle = dealersRepository.getDealer(request.dealerId)

        return Single.zip(
            serviceRequestSingle,
            historyStatusesSingle,
            singleBrandSingle,
            vehicleSingle,
            servicemanSingle,
            dealerSingle,
            io.reactivex.functions.Function6(::RepairRequestData)
        )
    }

    /**
     * A vehicle that cannot be loaded becomes Optional.empty() instead of an error, so the rest of
     * the request can still be shown.
     */
    private fun getVehicleData(vehicleId: String): Single<Optional<UserVehicle>> =
        userVehiclesRepository.getVehicle(vehicleId)
            .map { Optional.of(it) }
            .onErrorReturnItem(Optional.empty())

    /**
     * A null servicemenId skips the employee lookup and yields an empty Optional. A failed lookup
     * gives the same result.
     */
    private fun getServicemen(servicemenId: String?): Single<Optional<EmployeeSearchItem>> =
        if (servicemenId != null) {
            employeesRepository.getEmployee(servicemenId)
                .map { Optional.of(it) }
                .onErrorReturnItem(Optional.empty())
        } else {
            Single.just(Optional.empty())
        }

    private fun onRequestDataLoaded(data: RepairRequestData) {
        // The destructuring follows RepairRequestData's constructor order, which matches the zip
        // argument order in getRequestData.
        val (request, statuses, singleBrand, vehicle, servicemen, dealer) = data

        // Stored before anything is emitted, so handlers reacting to these emissions already see
        // the request.
        this.request = request

        requestDataSubject.onNext(RequestData(request.status, request.description ?: ""))
        dealerDataSubject.onNext(DealerShortWrapper(dealer, singleBrand))
        replacementSubject.onNext(Replacement.create(request))
        // attachmentManager owns the list behind attachments and hasAttachments, and onInit gives
        // it the request's images.
        attachmentManager.onInit(request.images)
        historySubject.onNext(statuses)
        vehicleDataSubject.onNext(vehicle.map { VehicleData(it) })
        servicemenSubject.onNext(servicemen)
        timeSlotSubject.onNext(TimeSlot.create(request, dealer))

        // Cleared last, so by the time isLoading turns false every other subject already holds its
        // value.
        isLoadingSubject.onNext(false)
    }

    //region Events
    override fun onBackPressed(): Boolean {
        // Always consumes the back press by leaving the wizard.
        wizard.exit()
        return true
    }

    override fun onEnrollClick() {
    }

    override fun onAttachmentClicked(attachment: Attachment) {
        wizard.openAttachment(attachment)
    }

    /**
     * Ignored until the request has loaded. The menu is told whether the current status counts as
     * completed.
     */
    override fun onMenuClick() {
        request?.let { request ->
            popupEventsSubject.onNext(
                RepairInfoEvent.ShowMenu(
                    RequestStateExt.isCompleted(request.status)
                )
            )
        }
    }

    override fun onDelete() {
        val requestToDelete = Request(
            request?.id ?: "",
            RequestType.SERVICE
        )

        // The screen is left only after the deletion completes. On error onComplete is not called,
        // so wizard.exit() is skipped.
        registerDisposable(
            servicesRepository.deleteRequests(listOf(requestToDelete))
                .observeOn(schedulers.publishing)
                .subscribeWith(object : ProgressCompletableObserver(baseActivity, accessManager) {
                    override fun onComplete() {
                        super.onComplete()
                        wizard.exit()
                    }
                })
        )
    }

    override fun onCancelAndDelete() {
        val requestId = request?.id ?: ""

        val requestToDelete = Request(
            requestId,
            RequestType.SERVICE
        )

        // andThen starts deleteRequests only after cancelServiceRequest completes. A failure in
        // either call ends the chain before onComplete, so the wizard is not exited.
        registerDisposable(
            servicesRepository.cancelServiceRequest(requestId)
                .andThen(servicesRepository.deleteRequests(listOf(requestToDelete)))
                .observeOn(schedulers.publishing)
                .subscribeWith(object : ProgressCompletableObserver(baseActivity, accessManager) {
                    override fun onComplete() {
                        super.onComplete()
                        wizard.exit()
                    }
                })
        )
    }
    //endregion
}
