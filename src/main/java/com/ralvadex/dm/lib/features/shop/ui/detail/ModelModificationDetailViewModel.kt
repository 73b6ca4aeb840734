/*
 * Drives a vehicle detail screen. onInit reads a StockVehicleSearch from the arguments and
 * publishes its summary fields at once. It then fetches the full record from the shop repository
 * and republishes everything, adding details that only the full record has. Each shown field sits
 * in a BehaviorSubject exposed through hide(), so a late subscriber still gets the latest value,
 * or a default such as an empty Optional. Loading state goes to dataState, HTTP 500 failures go to
 * serverError, and click handlers pass navigation to the wizard and router.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import android.os.Bundle

import com.melvitec.sdk.api.exception.RemotoHttpException
import com.melvitec.sdk.model.Brand
import com.melvitec.sdk.model.ImageInfo
import com.melvitec.sdk.model.Money
import com.melvitec.sdk.model.StockCarAvailability
import com.melvitec.sdk.model.StockType
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.model.StockVehicleSearch
import com.melvitec.sdk.repo.shop.ShopRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.commons.sys.Property
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.threeten.bp.ZonedDateTime

import javax.inject.Inject

open class ModelModificationDetailViewModel @Inject constructor(
        baseActivity: BaseActivity,
        accessManager: AccessManager,
        private val wizard: ShopDetailsWizard,
        private val shopRepository: ShopRepositoryRx,
        private val nscIdProvider: NscIdProvider,
        private val router: MainRouter
) : BaseViewModel(baseActivity, accessManager) {

    /**
     * Set only by onInit when arguments are present; isStockVehicleUsed and onImageClick throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var stockVehicleSearch: StockVehicleSearch

    /**
     * Stays null until a full load succeeds; onContactWithDealerClick does nothing while it is
     * null.
     */
    private var stockVehicleFull: StockVehicleFull? = null

    /**
     * Set even when args is null, so a later onInit call that does carry arguments is ignored.
     */
    private var wasInit: Boolean = false

    private val imagesSubject = BehaviorSubject.createDefault<List<ImageInfo>>(emptyList())
    private val modificationNameSubject = BehaviorSubject.createDefault<String>("")
    private val brandSubject = BehaviorSubject.createDefault(Brand())
    private val yearSubject = BehaviorSubject.createDefault<Int>(0)
    private val priceSubject = BehaviorSubject.createDefault<Optional<Money>>(Optional.empty())
    private val vinSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.empty())
    private val colorSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.empty())
    private val descriptionSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.empty())
    /**
     * The big divider starts shown and the small one hidden, until a loaded full record decides
     * both.
     */
    private val descriptionBigDividerVisibleSubject = BehaviorSubject.createDefault(true)
    private val descriptionSmallDividerVisibleSubject = BehaviorSubject.createDefault(false)
    private val mileageSubject = BehaviorSubject.createDefault<Optional<Int>>(Optional.empty())
    private val transmissionSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.empty())
    private val powerSubject = BehaviorSubject.createDefault<Optional<Int>>(Optional.empty())
    private val engineTypeSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.empty())
    private val bodyTypeSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.empty())
    private val updatedDateSubject = BehaviorSubject.createDefault<Optional<ZonedDateTime>>(Optional.empty())
    private val availabilitySubject = BehaviorSubject.createDefault<Property<StockCarAvailability>>(Property.disabled())
    /**
     * A PublishSubject does not replay, so only subscribers present when a 500 occurs receive the
     * event.
     */
    private val serverErrorSubject = PublishSubject.create<ServerError>()

    val recommended = ObservableList<Any>()

    val images = imagesSubject.hide()

    val modificationName = modificationNameSubject.hide()

    val brand = brandSubject.hide()

    val year = yearSubject.hide()

    val price = priceSubject.hide()

    val vin = vinSubject.hide()

    val color = colorSubject.hide()

    val description = descriptionSubject.hide()

    val descriptionBigDividerVisible = descriptionBigDividerVisibleSubject.hide()

    val descriptionSmallDividerVisible = descriptionSmallDividerVisibleSubject.hide()

    val mileage = mileageSubject.hide()

    val transmission = transmissionSubject.hide()

    val engineType = engineTypeSubject.hide()

    val bodyType = bodyTypeSubject.hide()

    val power = powerSubject.hide()

    val updatedDate = updatedDateSubject.hide()

    val availability = availabilitySubject.hide()

    /**
     * Each read of this property builds a new mapping over the recommended list's observable.
     */
    val isRecomendedAvailable: Observable<Boolean>
        get() = recommended.observable.map { it.isNotEmpty() }

    open fun isStockVehicleUsed(): Boolean = stockVehicleSearch.used

    val serverError = serverErrorSubject as Observable<ServerError>

    fun onInit(args: Bundle?) {
        if (!wasInit) {
            if (args != null) {
                // The cast throws if the key is missing or holds another type.
                stockVehicleSearch = args.getSerializable("ARG_STOCK_VEHICLE_SEARCH") as StockVehicleSearch
                // Images come only from the search record; the full record never replaces them.
                imagesSubject.onNext(stockVehicleSearch.images ?: emptyList())

                onStockVehicleSearch(stockVehicleSearch)
                loadDetails()
            }

            wasInit = true
        }
    }

    private fun loadDetails() {
        // Each call, including one from onRefreshClick, starts a new request without clearing
        // published values. dataState becomes LOADING on subscribe, then READY or ERROR.
        registerDisposable(onLoadStockVehicleFull(stockVehicleSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dataState.set(DataState.LOADING) }
                .doOnSuccess { dataState.set(DataState.READY) }
                .doOnError { dataState.set(DataState.ERROR) }
                .subscribeWith(object : DefaultDisposableSingleObserver<StockVehicleFull>(baseActivity, accessManager) {

                    override fun onSuccess(t: StockVehicleFull) {
                        super.onSuccess(t)

                        onStockVehicleFullLoaded(t)
                    }

                    override fun onError(e: Throwable) {
                        // Checks the error and its direct cause. Only status 500 becomes
                        // serverError; other codes and non-HTTP errors get the default handling,
                        // and doOnError has already set ERROR in either case.
                        if ((e as? RemotoHttpException ?: e.cause as? RemotoHttpException)?.code() == 500) {
                            serverErrorSubject.onNext(ServerError)
                        } else {
                            super.onError(e)
                        }
                    }
                }))
    }

    /**
     * The used flag picks the stock type. For example, used=true asks for USED stock with this
     * vehicle's id and the national sales company id.
     */
    protected open fun onLoadStockVehicleFull(vehicle: StockVehicleSearch): Single<StockVehicleFull> {
        return shopRepository.getStockVehicle(
                if (vehicle.used) StockType.USED else StockType.NEW,
                vehicle.id,
                nscIdProvider.nationalSalesCompanyId
        )
    }

    /**
     * Also called with the full record from onStockVehicleFullLoaded, so these fields are
     * refreshed from it. For model "X" and modification "Y" the name is "X, Y"; with a null or
     * empty modification it is "X".
     */
    protected open fun onStockVehicleSearch(vehicle: StockVehicleSearch) {
        val model = vehicle.model
        if (vehicle.modificationName.isNullOrEmpty()) {
            modificationNameSubject.onNext(model.name)
        } else {
            modificationNameSubject.onNext(model.name + ", " + vehicle.modificationName)
        }
        yearSubject.onNext(vehicle.prodYear)
        brandSubject.onNext(vehicle.brand)
        // A null price gives an empty Optional; otherwise it becomes Money in the record's
        // currency code, with the price converted to Double.
        priceSubject.onNext(Optional.ofNullable(vehicle.price?.let { Money(vehicle.currencyCode, it.toDouble()) }))
        // A mileage of zero or below is published as empty, the same as null.
        mileageSubject.onNext(Optional.ofNullable(vehicle.mileage).filter { it > 0 })
    }

    protected open fun onStockVehicleFullLoaded(vehicle: StockVehicleFull) {
        this.stockVehicleFull = vehicle

        // Overwrites the summary values first published from the search record.
        onStockVehicleSearch(vehicle)

        vinSubject.onNext(Optional.ofNullable(vehicle.vin))
        colorSubject.onNext(Optional.ofNullable(vehicle.color))
        // A blank description is published as empty, matching the divider checks below.
        descriptionSubject.onNext(Optional.ofNullable(vehicle.description?.takeIf { it.isNotBlank() }))

        // The big divider shows only when there is a description and at least one of vin or color.
        // For example, description "ok", vin null and color "red" give big true and small false.
        // With no description, both dividers are false.
        descriptionBigDividerVisibleSubject.onNext(
                if (vehicle.description.isNullOrBlank()) false
                else !vehicle.vin.isNullOrBlank() || !vehicle.color.isNullOrBlank()
        )
        // True only when there is a description and both vin and color are blank, so at most one
        // divider is ever visible.
        descriptionSmallDividerVisibleSubject.onNext(
                !vehicle.description.isNullOrBlank() && vehicle.vin.isNullOrBlank() && vehicle.color.isNullOrBlank()
        )

        transmissionSubject.onNext(Optional.ofNullable(vehicle.transmissionType))
        engineTypeSubject.onNext(Optional.ofNullable(vehicle.engineType))
        bodyTypeSubject.onNext(Optional.ofNullable(vehicle.bodyType))
        powerSubject.onNext(Optional.ofNullable(vehicle.engineForce))
        updatedDateSubject.onNext(Optional.ofNullable(vehicle.updated))
        // Availability changes from disabled to enabled, carrying the loaded value.
        availabilitySubject.onNext(Property.enabled(vehicle.availability))

        // A null similarCars empties the list, so isRecomendedAvailable emits false.
        recommended.set(vehicle.similarCars ?: emptyList())
    }

    open fun onContactWithDealerClick() {
        stockVehicleFull?.let {
            wizard.openContactDealer(it)
        }
    }

    open fun onRecommendationClick(vehicle: StockVehicleSearch) {
        wizard.openVehicleDetails(vehicle)
    }

    open fun onImageClick(image: ImageInfo) {
        // Finds the first image whose url matches and opens the viewer at that index; for example,
        // the third image gives position 2. Nothing happens if the list is null or no url matches.
        stockVehicleSearch.images?.let { images ->
            images.indexOfFirst { image.url == it.url }.takeIf { it != -1 }?.let { position ->
                router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(images, position, true))
            }
        }
    }

    fun onRefreshClick() {
        loadDetails()
    }

    fun onCancelClick() {
        router.exit()
    }
}
