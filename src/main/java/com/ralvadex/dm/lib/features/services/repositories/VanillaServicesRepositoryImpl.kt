/*
 * Wraps the SDK services repository: every member it does not override goes straight to the
 * delegate, and it adds a change signal so views of the user's requests stay current. Create,
 * delete and cancel calls pass through notifyWhenCompleted, which pushes a value into
 * changesSubject after success. getServicesRequestsChanges listens to that signal and reloads the
 * filtered request list. The service items offered to the user come from the app config groups,
 * narrowed by the remote app settings and, optionally, by a dealer. Callers must subscribe to the
 * returned Single or Completable for the call and its notification to happen.
 */
package com.ralvadex.dm.lib.features.services.repositories

import com.melvitec.sdk.model.AutoPartCreateRequest
import com.melvitec.sdk.model.AutoPartRequest
import com.melvitec.sdk.model.CreateRequestResponse
import com.melvitec.sdk.model.CreditCreateRequest
import com.melvitec.sdk.model.CreditRequest
import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.InsuranceCreateRequest
import com.melvitec.sdk.model.InsuranceRequest
import com.melvitec.sdk.model.InsuranceType
import com.melvitec.sdk.model.LifestyleCreateRequest
import com.melvitec.sdk.model.LifestyleRequest
import com.melvitec.sdk.model.MaintenanceCreateRequest
import com.melvitec.sdk.model.MaintenanceGrid
import com.melvitec.sdk.model.MaintenanceRequest
import com.melvitec.sdk.model.Request
import com.melvitec.sdk.model.RequestAvailabilitySettings
import com.melvitec.sdk.model.RequestInfo
import com.melvitec.sdk.model.RequestStatus
import com.melvitec.sdk.model.RequestType
import com.melvitec.sdk.model.ServiceCreateRequest
import com.melvitec.sdk.model.ServiceRequest
import com.melvitec.sdk.model.TestDriveCreateRequest
import com.melvitec.sdk.model.TestDriveRequest
import com.melvitec.sdk.model.TimeSlotItem
import com.melvitec.sdk.model.TimeSlotsByDate
import com.melvitec.sdk.model.TimeSlotsByDateShort
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.melvitec.sdk.repo.services.ServicesRepositoryRx
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt
import com.ralvadex.dm.lib.appconfig.ext.isAvailable
import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.model.ext.isActive
import com.ralvadex.dm.lib.features.model.ext.isAvailable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class VanillaServicesRepositoryImpl
@Inject constructor(
    private val servicesRepository: ServicesRepositoryRx,
    private val applicationRepository: ApplicationRepositoryRx,
    private val nscIdProvider: NscIdProvider,
    private val appConfig: AppConfig
) : VanillaServicesRepository, ServicesRepositoryRx by servicesRepository {

    // Carries no data, since each emitted value only marks that requests changed. Because it is a
    // PublishSubject, it drops signals sent while nobody is subscribed, so a late subscriber sees
    // only later changes.
    private val changesSubject: PublishSubject<Any> = PublishSubject.create()

    // hide() keeps callers from casting back to the subject and emitting changes themselves.
    override val changes: Observable<Any>
        get() = changesSubject.hide()

    override fun notifyServiceChanged() {
        changesSubject.onNext(Any())
    }

    // Builds a new Single from userRequests on each read and keeps only the requests for which
    // isAvailable holds.
    override val servicesRequests: Single<List<RequestInfo>>
        get() = userRequests.map { it.filter(RequestInfo::isAvailable) }

    // Emits the current requests and reloads them on every change notification
    private fun getServicesRequestsChanges(condition: ((RequestInfo) -> Boolean)?): Observable<List<RequestInfo>> =
        Observable.merge(servicesRequests.toObservable(), changes.flatMap { servicesRequests.toObservable() })
            .map { list -> if (condition != null) list.filter { condition(it) } else list }

    override val servicesRequestsChanges: Observable<List<RequestInfo>>
        get() = getServicesRequestsChanges(null)

    // Counts the active requests in each emitted list, so a reload with 4 requests of which 1 is
    // active emits 1. The count is emitted again after every change signal.
    override val activeRequestsCount: Observable<Int>
        get() = getServicesRequestsChanges { it.isActive() }
            .map { it.size }

    override val servicesListBySettings: Single<List<ServicesItem>>
        get() = applicationRepository.getAppSettings(nscIdProvider.nationalSalesCompanyId)
            .map { info ->
                val requests: RequestAvailabilitySettings = info.requests
                // Flattens the sections of all service groups into one list and keeps those
                // allowed by the remote request settings. For example, two groups with 2 and 3
                // sections give 5 candidates before filtering.
                AppConfigExt.getServicesGroups(appConfig)
                    .asSequence()
                    .flatMap { it.sections.asSequence() }
                    .filter { it.isAvailable(requests) }.toList()
            }

    // Narrows the settings-filtered list further to the items available at the given dealer, so it
    // makes the same app settings call as servicesListBySettings.
    override fun getServicesListByDealer(dealer: Dealer): Single<List<ServicesItem>> {
        return servicesListBySettings.map { it.filter { item -> item.isAvailable(dealer) } }
    }

    // Picks the cancel call that matches the request type and signals a change once that call
    // completes. This class does not override those cancel calls, so the delegate serves them.
    // Request types without a case complete at once, with no server call and no change signal.
    override fun cancelRequest(info: RequestInfo): Completable {
        return when (info.requestType) {
            RequestType.SERVICE_MAINTENANCE -> cancelMaintenanceRequest(info.id).notifyWhenCompleted()
            RequestType.SERVICE -> cancelServiceRequest(info.id).notifyWhenCompleted()
            RequestType.TEST_DRIVE -> cancelTestdriveRequest(info.id).notifyWhenCompleted()
            RequestType.INSURANCE -> cancelInsuranceRequest(info.id).notifyWhenCompleted()
            // deleteCredit already goes through notifyWhenCompleted. The other cancel calls go
            // to the delegate and add the notification here.
            RequestType.CREDIT -> deleteCredit(info.id)
            RequestType.AUTO_PART -> cancelAutoPartRequest(info.id).notifyWhenCompleted()
            RequestType.LIFESTYLE -> cancelLifestyleRequest(info.id).notifyWhenCompleted()
            else -> Completable.complete()
        }
    }

    override fun createCredit(request: CreditCreateRequest): Single<String> {
        return servicesRepository.createCredit(request)
            .notifyWhenCompleted()
    }

    override fun deleteCredit(creditId: String): Completable {
        return servicesRepository.deleteCredit(creditId)
            .notifyWhenCompleted()
    }

    override fun createMaintenanceRequest(request: MaintenanceCreateRequest): Single<String> {
        return servicesRepository.createMaintenanceRequest(request)
            .notifyWhenCompleted()
    }

    override fun createServiceRequest(request: ServiceCreateRequest): Single<String> {
        return servicesRepository.createServiceRequest(request)
            .notifyWhenCompleted()
    }

    override fun createTestdriveRequest(request: TestDriveCreateRequest): Single<String> {
        return servicesRepository.createTestdriveRequest(request).notifyWhenCompleted()
    }

    override fun createInsuranceRequest(request: InsuranceCreateRequest): Single<String> {
        return servicesRepository.createInsuranceRequest(request).notifyWhenCompleted()
    }

    override fun deleteRequests(requests: List<Request>): Completable {
        return servicesRepository.deleteRequests(requests).notifyWhenCompleted()
    }

    override fun createAutopartRequest(request: AutoPartCreateRequest): Single<String> {
        return servicesRepository.createAutopartRequest(request).notifyWhenCompleted()
    }

    override fun createLifestyleRequest(request: LifestyleCreateRequest): Single<CreateRequestResponse> {
        return servicesRepository.createLifestyleRequest(request).notifyWhenCompleted()
    }

    // Notifies only on success, so a failed call leaves listeners untouched. The signal fires once
    // per successful subscription, so subscribing twice sends two signals and triggers two
    // reloads.
    private fun <T> Single<T>.notifyWhenCompleted(): Single<T> =
        doOnSuccess{ notifyServiceChanged() }

    // The Completable version follows the same rule: the signal comes after onComplete and is
    // skipped on error.
    private fun Completable.notifyWhenCompleted(): Completable =
        doOnComplete { notifyServiceChanged() }
}
