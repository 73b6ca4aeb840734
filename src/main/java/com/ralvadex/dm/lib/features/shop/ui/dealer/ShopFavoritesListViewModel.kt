/*
 * Shows the user's favourite dealers that also stock one given vehicle, and handles what happens
 * when a dealer is picked. The inherited list logic calls getQueryWithFilter to build its search
 * and onClick when a row is tapped. onClick pushes the dealer onto contactTypeSelectEvent, and the
 * screen listening there then calls onCallClick or onCallbackClick for the chosen contact type.
 * stockVehicleFull must be assigned before any of these run; otherwise the first read throws
 * UninitializedPropertyAccessException.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.DealerFields
import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.sys.utils.Utils
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.UserRole
import com.ralvadex.dm.lib.features.auth.AuthUtils
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand
import com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ShopFavoritesListViewModel @Inject constructor(
        context: BaseActivity,
        accessManager: AccessManager,
        private val mainRouter: MainRouter,
        locationRepository: LocationRepository,
        private val dealersRepository: VanillaDealersRepository,
        dictionariesRepository: VanillaDictionariesRepositoryRx,
        applicationRepository: ApplicationRepositoryRx,
        private val nscIdProvider: NscIdProvider,
        private val analytics: Analytics
) : FavoriteDealersListViewModel(context, accessManager, mainRouter, locationRepository, dealersRepository, dictionariesRepository, applicationRepository, nscIdProvider) {

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of onNext, so taps made
     * before the screen subscribes are dropped.
     */
    private val contactTypeSelectEventSubject: PublishSubject<Dealer> = PublishSubject.create()
    /**
     * hide() exposes the stream as a plain Observable so outside code can listen but cannot emit.
     */
    val contactTypeSelectEvent = contactTypeSelectEventSubject.hide()

    /**
     * Supplies the dealer ids for the query, the used/new flag for analytics and the vehicle id
     * for callbacks.
     */
    lateinit var stockVehicleFull: StockVehicleFull

    /**
     * Narrows the favourites search to this vehicle's dealers and requests brands, service days
     * and work days for each one.
     */
    override fun getQueryWithFilter(): DealerSearchInfo {
        return DealerSearchInfo().apply {
            fields = listOf(DealerFields.BRANDS, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS)
            // Only dealers listed on the vehicle are searched; a vehicle with two dealers yields a
            // list of their two ids.
            dealers = stockVehicleFull.dealers.map { it.id }
            setIsFavorite(true)
            nationalSalesCompanyId = nscIdProvider.getNationalSalesCompanyId()
        }
    }

    /**
     * A tapped dealer does not open anything directly; it only emits the contact-choice event.
     */
    override fun onClick(dealer: Dealer) {
        contactTypeSelectEventSubject.onNext(dealer)
    }

    fun onCallClick(dealer: Dealer) {
        // Only the first phone number is dialled. With no phones nothing is dialled, but the
        // analytics event below is still logged.
        if (dealer.phones.isNotEmpty()) {
            Utils.callPhone(baseActivity, dealer.phones[0], null)
        }

        // True only for the two telematics roles; every other role, including ANY_USER, logs
        // FalseValue.
        val isTelematics = accessManager.userRole in arrayOf(UserRole.TELEMATICS_USER, UserRole.TELEMATICS_RCC_USER)
        // For example, a used vehicle and a TELEMATICS_RCC_USER log Call with FromScreen Used_cars
        // and CarTelematics TrueValue.
        analytics.log(R.string.Call,
                AnalyticParam(R.string.FromScreen, if (stockVehicleFull.used) R.string.Used_cars else R.string.New_cars),
                AnalyticParam(R.string.CarTelematics, if (isTelematics) R.string.TrueValue else R.string.FalseValue))
    }

    fun onCallbackClick(dealer: Dealer) {
        // ANY_USER is sent to registration instead, so a callback request is only made for users
        // with some other role.
        if (accessManager.userRole == UserRole.ANY_USER)
            AuthUtils.startAuthRegistration(baseActivity)
        else
            CallbackCommand(baseActivity, accessManager, dealersRepository, dealer.id, stockVehicleFull.id, null).execute()
    }

    /**
     * Instead of opening a separate contacts screen, this leaves the current screen through the
     * router.
     */
    override fun onOpenDealersContact() {
        mainRouter.exit()
    }


}
