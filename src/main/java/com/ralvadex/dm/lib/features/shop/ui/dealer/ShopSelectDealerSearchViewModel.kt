/*
 * Adapts the dealer search screen to one stock vehicle. Picking a dealer emits it on
 * contactTypeSelectEvent, and the listener then calls onCallClick or onCallbackClick. The map
 * button opens the shop's dealer map using the inherited search info together with that vehicle.
 * stockVehicleFull must be set before the call, callback or map actions run, because each of them
 * reads it.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.commons.sys.utils.Utils
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.UserRole
import com.ralvadex.dm.lib.features.auth.AuthUtils
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.models.ListItemButtonMap
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

open class ShopSelectDealerSearchViewModel @Inject constructor(
        baseActivity: BaseActivity,
        accessManager: AccessManager,
        private val mainRouter: MainRouter,
        locationRepository: LocationRepository,
        private val dealersRepository: VanillaDealersRepository,
        dictionariesRepository: VanillaDictionariesRepositoryRx,
        private val analytics: Analytics,
        applicationRepository: ApplicationRepositoryRx,
        nscIdProvider: NscIdProvider
) : SelectDealerSearchViewModel(baseActivity, accessManager, dealersRepository, locationRepository, mainRouter, dictionariesRepository, applicationRepository, nscIdProvider) {

    /**
     * Read by analytics, callbacks and map navigation; accessing it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stockVehicleFull: StockVehicleFull

    /**
     * Emits only to current subscribers, so a selection made before the screen subscribes is lost.
     */
    private val contactTypeSelectEventSubject: PublishSubject<Dealer> = PublishSubject.create()
    /**
     * The stream is exposed through hide() so that outside code cannot push dealers into it, and
     * it is open so subclasses can supply their own.
     */
    open val contactTypeSelectEvent = contactTypeSelectEventSubject.hide()

    /**
     * A null selection emits nothing.
     */
    override fun onDealerSelected(dealer: Dealer?) {
        dealer?.let{
            contactTypeSelectEventSubject.onNext(dealer)
        }

    }

    /**
     * The first phone number is dialled if there is one, and the Call analytics event is logged
     * either way.
     */
    open fun onCallClick(dealer: Dealer) {
        if (dealer.phones.isNotEmpty()) {
            Utils.callPhone(baseActivity, dealer.phones[0], null)
        }

        // Only TELEMATICS_USER and TELEMATICS_RCC_USER count as telematics; a new vehicle with
        // ANY_USER logs New_cars and FalseValue.
        val isTelematics = accessManager.userRole in arrayOf(UserRole.TELEMATICS_USER, UserRole.TELEMATICS_RCC_USER)
        analytics.log(R.string.Call,
                AnalyticParam(R.string.FromScreen, if (stockVehicleFull.used) R.string.Used_cars else R.string.New_cars),
                AnalyticParam(R.string.CarTelematics, if (isTelematics) R.string.TrueValue else R.string.FalseValue))
    }

    /**
     * An unregistered ANY_USER is routed to registration, and other roles send a callback request
     * for this dealer and vehicle.
     */
    fun onCallbackClick(dealer: Dealer) {
        if (accessManager.userRole == UserRole.ANY_USER)
            AuthUtils.startAuthRegistration(baseActivity)
        else
            CallbackCommand(baseActivity, accessManager, dealersRepository, dealer.id, stockVehicleFull.id, null).execute()
    }

    /**
     * The map screen receives the current dealerSearchInfo and the vehicle, so it can show the
     * same search results for that car.
     */
    override fun onButtonOnMap(listItemButtonMap: ListItemButtonMap?) {
        mainRouter.navigateTo(Screens.SHOP.createDealersOnMap(true, dealerSearchInfo, stockVehicleFull))
    }

}
