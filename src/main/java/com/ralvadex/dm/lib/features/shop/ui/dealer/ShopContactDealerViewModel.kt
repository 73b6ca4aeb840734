/*
 * Drives the dealer contact list for one stock vehicle and reuses the list logic of
 * DealersListViewModel. The vehicle arrives in init's Bundle and then shapes the dealer search,
 * the analytics and the call, callback and navigation actions. Choosing a dealer is not handled
 * here; the choice goes out through contactTypeSelectEvent for the view to react to. A router
 * result listener reloads the list when another screen reports changed favourites.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import android.os.Bundle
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
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersListViewModel
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsWizard
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.result.ResultListener

open class ShopContactDealerViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    locationRepository: LocationRepository,
    dictionariesRepository: VanillaDictionariesRepositoryRx,
    private val mainRouter: MainRouter,
    private val dealersRepository: VanillaDealersRepository,
    private val nscIdProvider: NscIdProvider,
    private val wizard: ShopDetailsWizard,
    private val analytics: Analytics,
    applicationRepository: ApplicationRepositoryRx
) : DealersListViewModel(
    baseActivity,
    accessManager,
    dictionariesRepository,
    dealersRepository,
    locationRepository,
    applicationRepository,
    nscIdProvider,
    mainRouter
) {
    private val contactTypeSelectEventSubject = PublishSubject.create<Dealer>()
    /**
     * Exposed through hide so subscribers cannot emit into the subject. Because it is a
     * PublishSubject, a dealer selected before anyone subscribes is not replayed.
     */
    open val contactTypeSelectEvent: Observable<Dealer> = contactTypeSelectEventSubject.hide()
    /**
     * Set only by init when args is non-null. Until then, every method that reads it throws, so
     * init must run before any search, call, callback or favourites action.
     */
    private lateinit var stockVehicleFull: StockVehicleFull

    init {
        // Reload the list when the favourites were changed on the opened screen
        mainRouter.setResultListener(
            12,
            object : ResultListener {
                override fun onResult(data: Any?) {
                    // Null data, a result that is not a Bundle, or a missing or false flag all
                    // leave the list unchanged.
                    if (data is Bundle && data.getBoolean("RESULT_CHANGE_FAVORITES", false)) {
                        loadAll()
                    }
                }
            })
    }

    override fun init(rxPermissions: RxPermissions?, args: Bundle?) {
        if (args != null) {
            // The Bundle must hold the vehicle under this key. A missing entry gives null, and
            // this non-null cast rejects it with an exception.
            stockVehicleFull = args.getSerializable("ARG_STOCK_VEHICLE_FULL") as StockVehicleFull
        }
        // Calling the parent after the assignment means the vehicle is already set for anything
        // the parent's init may call.
        super.init(rxPermissions, args)
    }

    override fun getSearchInfo(): DealerSearchInfo {
        val info = DealerSearchInfo()
        info.fields =
            listOf(DealerFields.BRANDS, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS)
        // Limits the search to the vehicle's own dealers. A vehicle listed at dealers 5 and 9
        // sends [5, 9], and a vehicle with no dealers sends an empty list.
        info.dealers = stockVehicleFull.dealers.map { it.id }
        info.nationalSalesCompanyId = nscIdProvider.nationalSalesCompanyId
        return info
    }


    override fun onDealerSelected(dealer: Dealer?) {
        if (dealer != null) {
            contactTypeSelectEventSubject.onNext(dealer)
        }
    }


    override fun onSearchClick() {
        wizard.openContactSearch(stockVehicleFull, getSearchInfo())
    }

    open fun onCallClick(dealer: Dealer) {
        // Only the first number is dialled. With no phones nothing is dialled, but the call is
        // still logged below.
        if (dealer.phones.isNotEmpty()) {
            Utils.callPhone(getBaseActivity(), dealer.phones[0], null)
        }

        // Both branches log Call with FromScreen set to Used_cars or New_cars, taken from the
        // vehicle's used flag. Only the two telematics roles log TrueValue, so an ANY_USER on a
        // used car logs Used_cars and FalseValue.
        when (getAccessManager().getUserRole()) {
            UserRole.TELEMATICS_USER, UserRole.TELEMATICS_RCC_USER -> {
                analytics.log(
                    R.string.Call,
                    AnalyticParam(
                        R.string.FromScreen,
                        if (stockVehicleFull.used) {
                            R.string.Used_cars
                        } else {
                            R.string.New_cars
                        }
                    ),
                    AnalyticParam(R.string.CarTelematics, R.string.TrueValue)
                )
            }
            else -> {
                analytics.log(
                    R.string.Call,
                    AnalyticParam(
                        R.string.FromScreen,
                        if (stockVehicleFull.used) {
                            R.string.Used_cars
                        } else {
                            R.string.New_cars
                        }
                    ),
                    AnalyticParam(R.string.CarTelematics, R.string.FalseValue)
                )
            }
        }
    }

    fun onCallbackClick(dealer: Dealer) {
        // ANY_USER is sent to registration and no callback is requested. Every other role gets a
        // CallbackCommand for this dealer and vehicle.
        if (getAccessManager().getUserRole() == UserRole.ANY_USER) {
            AuthUtils.startAuthRegistration(getBaseActivity())
        } else {
            val callbackCommand =
                CallbackCommand(
                    getBaseActivity(),
                    getAccessManager(),
                    dealersRepository,
                    dealer.id,
                    stockVehicleFull.id,
                    null
                )
            callbackCommand.execute()
        }
    }

    override fun onShowAllFavouritesClick() {
        wizard.openContactFavoriteDealer(stockVehicleFull)
    }


}
