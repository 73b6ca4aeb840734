/*
 * Loads the dealer shop screen's list and routes taps on its entries. On each resume, loadStocks
 * zips shop stock statistics with the application settings for the national sales company and
 * hands both to DealerShopViewModelListHandler to build the rows. It then publishes the rows into
 * items and moves dataState through LOADING to READY or ERROR. Statistics come from the network,
 * with the copy in ShopStorage as a fallback, and each successful result is written back there.
 * onResume and onPause share loadingDisposable, so one load runs at a time and a pause cancels it.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels

import com.melvitec.sdk.model.StockSource
import com.melvitec.sdk.model.StockStatisticsResponseItem
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.melvitec.sdk.repo.shop.ShopRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.ShopStorage
import com.ralvadex.dm.lib.features.dealers.data.model.local.Link
import com.ralvadex.dm.lib.features.dealers.data.model.local.ShopItemViewData
import com.ralvadex.dm.lib.features.dealers.data.model.local.ShopItemViewDataType
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.shop.routing.LegacyShopScreens
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class DealerShopViewModel @Inject constructor(baseActivity: BaseActivity,
                                              accessManager: AccessManager,
                                              private val shopRepository: ShopRepositoryRx,
                                              private val userVehiclesRepository: VanillaUserVehiclesRepositoryRx,
                                              private val appRepository: ApplicationRepositoryRx,
                                              private val nscIdProvider: NscIdProvider,
                                              private val mainRouter: MainRouter,
                                              private val analytics: Analytics,
                                              private val shopStorage: ShopStorage)
    : BaseViewModel(baseActivity, accessManager) {

    /**
     * Holds the in-flight load; it is replaced on each loadStocks call and disposed by onPause or
     * before a new load starts.
     */
    private var loadingDisposable: Disposable? = null
    /**
     * Mixed-type row models as built by DealerShopViewModelListHandler, set to the full new list
     * on each successful load.
     */
    val items = ObservableList<Any>()

    fun init() = Unit

    fun onResume() {
        // Reloads on every resume, so returning to the screen always requests fresh statistics and
        // settings.
        loadStocks()
    }

    fun onPause() {
        // Cancelling here drops any response that arrives after the pause, so dataState can stay
        // LOADING until the next onResume starts a fresh load.
        if (loadingDisposable != null && loadingDisposable?.isDisposed == false) {
            loadingDisposable?.dispose()
        }
    }

    private fun loadStocks() {
        dataState.set(DataState.LOADING)
        // Disposing the previous load first keeps a slower earlier response from overwriting items
        // after a newer one.
        if (loadingDisposable != null && loadingDisposable?.isDisposed == false) {
            loadingDisposable?.dispose()
        }
        // zip waits for both Singles and fails as a whole if either fails, so a settings error
        // reaches onError even when the statistics came from the cache.
        loadingDisposable = Single
                .zip(getShopStatistics(),
                        appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId()),
                        DealerShopViewModelListHandler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultDisposableSingleObserver<List<Any>>(baseActivity, accessManager) {
                    override fun onSuccess(result: List<Any>) {
                        super.onSuccess(result)
                        // observeOn above delivers this on the main thread, where the list and
                        // state can be updated for the UI.
                        items.set(result)
                        dataState.set(DataState.READY)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On failure items keeps whatever list it last held; only dataState
                        // changes.
                        dataState.set(DataState.ERROR)
                    }
                })
        registerDisposable(loadingDisposable)
    }

    private fun getShopStatistics(): Single<List<StockStatisticsResponseItem>> {
        val access = accessManager
        val role = access.userRole
        // Only registered users send their current vehicle; other users pass an empty optional, so
        // the request is made with null in place of a vehicle id.
        return (if (role.isRegisteredUser) {
            userVehiclesRepository.currentUserVehicle
        } else {
            Single.just(Optional.empty<UserVehicle>())
        })
                .flatMap { vehicleOpt ->
                    Timber.d("Shop; request statistics for shop")
                    return@flatMap shopRepository.getStockStatistics(nscIdProvider.getNationalSalesCompanyId(), vehicleOpt.map { it.id }.orElse(null))
                            .map { it.result }
                }.onErrorResumeNext { error: Throwable ->
                    // Fall back to the cached statistics when the request fails
                    Timber.d("Shop; Error on shop getStatistics; Storage value is ${shopStorage.shopStatistics}")
                    // onErrorResumeNext comes after flatMap, so a failure while reading the
                    // current vehicle also falls back to the cache; with no cached value the
                    // original error is passed on.
                    val stats = shopStorage.shopStatistics
                    // doOnSuccess sits after the fallback, so it writes back whichever result won,
                    // including a cached copy.
                    if (stats != null) {
                        Single.just(stats)
                    } else {
                        Single.error(error)
                    }
                }.doOnSuccess { shopStorage.shopStatistics = it }
    }

    /**
     * Each branch logs its own analytics event before navigating. ALL always opens the native
     * all-cars shop. For a WEB_VIEW source, item.url opens in the embedded browser, or a web shop
     * error screen opens when the url is null. For NEW, USED and LIFESTYLE, any other source opens
     * a native shop screen.
     */
    fun onShopItemViewDataClicked(item: ShopItemViewData) {
        when (item.type) {
            ShopItemViewDataType.ALL -> {
                analytics.log(R.string.Dealers_Shop_CarShopButtonPushed)
                mainRouter.navigateTo(Screens.SHOP.createAllCarsShop())
            }
            ShopItemViewDataType.NEW -> {
                analytics.log(R.string.Dealers_Shop_NewCarsButtonPushed)
                if (item.source == StockSource.WEB_VIEW) {
                    if (item.url != null) {
                        mainRouter.openEmbeddedBrowser(context, item.url)
                    } else {
                        mainRouter.navigateTo(LegacyShopScreens.createWebShopErrorScreen(R.string.new_cars_shop_title))
                    }
                    // This runs on both the url path and the error-screen path and records the
                    // new-cars web screen as the current analytics screen.
                    analytics.setCurrentScreen(activity, R.string.Screen_DealersShop_NewCarsWeb, activity.javaClass)
                } else {
                    mainRouter.navigateTo(Screens.SHOP.createNewCarsShop())
                }
            }
            ShopItemViewDataType.USED -> {
                analytics.log(R.string.Dealers_Shop_UsedCarsButtonPushed)
                if (item.source == StockSource.WEB_VIEW) {
                    if (item.url != null) {
                        mainRouter.openEmbeddedBrowser(context, item.url)
                    } else {
                        mainRouter.navigateTo(LegacyShopScreens.createWebShopErrorScreen(R.string.used_cars_shop_title))
                    }
                    analytics.setCurrentScreen(activity, R.string.Screen_DealersShop_UsedCarsWeb, activity.javaClass)
                } else {
                    mainRouter.navigateTo(Screens.SHOP.createUsedCarsShop())
                }
            }
            ShopItemViewDataType.LIFESTYLE -> {
                analytics.log(R.string.Dealers_Shop_LifestyleButtonPushed)
                if (item.source == StockSource.WEB_VIEW) {
                    if (item.url != null) {
                        mainRouter.openEmbeddedBrowser(context, item.url)
                    } else {
                        mainRouter.navigateTo(LegacyShopScreens.createWebShopErrorScreen(R.string.used_cars_shop_title))
                    }
                } else {
                    mainRouter.navigateTo(LegacyShopScreens.createLifestyleShopScreen())
                }
            }
            ShopItemViewDataType.AUTOPARTS -> {
                analytics.log(R.string.Dealers_Shop_PartsButtonPushed)
                if (item.source == StockSource.WEB_VIEW) {
                    if (item.url != null) {
                        mainRouter.openEmbeddedBrowser(context, item.url)
                    } else {
                        mainRouter.navigateTo(LegacyShopScreens.createWebShopErrorScreen(R.string.used_cars_shop_title))
                    }
                }
            }
        }
    }

    fun onShopLinkClicked(link: Link) {
        // Passes baseActivity as the browser context, while item clicks pass context.
        mainRouter.openEmbeddedBrowser(baseActivity, link.link)
        analytics.log(R.string.Dealers_Shop_WebViewPushed)
    }
}
