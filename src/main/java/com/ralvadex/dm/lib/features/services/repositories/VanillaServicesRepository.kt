/*
 * Extends the SDK's ServicesRepositoryRx with Rx members. Single members give one-shot results for
 * service lists and requests, Observable members keep emitting changes and the active-request
 * count, and cancelling a request returns a Completable that finishes when the cancellation does.
 */
package com.ralvadex.dm.lib.features.services.repositories

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.RequestInfo
import com.melvitec.sdk.repo.services.ServicesRepositoryRx
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface VanillaServicesRepository : ServicesRepositoryRx {
    val changes : Observable<Any>
    val servicesListBySettings : Single<List<ServicesItem>>
    fun getServicesListByDealer(dealer: Dealer) : Single<List<ServicesItem>>
    val activeRequestsCount : Observable<Int>
    fun notifyServiceChanged()

    val servicesRequests : Single<List<RequestInfo>>
    val servicesRequestsChanges : Observable<List<RequestInfo>>
    fun cancelRequest(info: RequestInfo): Completable
}
