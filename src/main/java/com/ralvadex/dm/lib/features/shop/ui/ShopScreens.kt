/*
 * Defines the shop feature's screen keys and bundle argument keys, and builds the ScreenStruct for
 * each shop screen. A screen key picks the destination, and the bundle carries that screen's
 * inputs under the ARG_ keys. Several builders reuse keys from Screens.DEALERS, so dealer screens
 * can be opened from the shop flow with shop data attached.
 */
package com.ralvadex.dm.lib.features.shop.ui

import android.os.Bundle

import androidx.core.os.bundleOf

import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.Region
import com.melvitec.sdk.model.StockSearchV1Brand
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.model.StockVehicleSearch
import com.ralvadex.dm.lib.commons.routing.ScreenStruct
import com.ralvadex.dm.lib.commons.routing.Screens

import java.io.Serializable

class ShopScreens {
    companion object {
        const val KEY_SHOP = "KEY_SHOP"
        const val KEY_SHOP_LIST = "KEY_SHOP_LIST"
        const val KEY_SHOP_FILTER = "KEY_SHOP_FILTER"
        const val KEY_SHOP_FILTER_MAIN = "KEY_SHOP_FILTER_MAIN"
        const val KEY_SHOP_FILTER_BRANDS_MODELS = "KEY_SHOP_FILTER_BRANDS_MODELS"
        const val KEY_SHOP_FILTER_REGIONS = "KEY_SHOP_FILTER_REGIONS"
        const val KEY_SHOP_FILTER_DEALERS = "KEY_SHOP_FILTER_DEALERS"
        const val KEY_SHOP_DETAILS = "KEY_SHOP_DETAILS"
        const val KEY_SHOP_VEHICLE_DETAILS = "KEY_SHOP_VEHICLE_DETAILS"

        const val KEY_SHOP_DEALERS_ON_MAP = "KEY_SHOP_DEALERS_ON_MAP"
        /**
         * The string value orders its words differently from the constant name, so any code that
         * matches on the raw string must use this value.
         */
        const val KEY_SHOP_SEARCH_CONTACT = "KEY_SHOP_CONTACT_SEARCH"

        const val KEY_CONTACT_DEALER = "KEY_CONTACT_DEALER"
        const val KEY_CONTACT_FAVORITE_DEALER = "KEY_CONTACT_FAVORITE_DEALER"

        /**
         * ARG_TYPE is the bundle key, and the three ARG_TYPE_ values that follow are what the shop
         * entry builders store under it.
         */
        const val ARG_TYPE = "ARG_TYPE"
        const val ARG_TYPE_ALL_CARS = "ARG_TYPE_ALL_CARS"
        const val ARG_TYPE_NEW_CARS = "ARG_TYPE_NEW_CARS"
        const val ARG_TYPE_USED_CARS = "ARG_TYPE_USED_CARS"
        const val ARG_BRANDS_MODELS = "ARG_BRANDS_MODELS"
        const val ARG_REGIONS = "ARG_REGIONS"
        const val ARG_DEALER_IDS = "ARG_DEALER_IDS"
        const val ARG_STOCK_VEHICLE_SEARCH = "ARG_STOCK_VEHICLE_SEARCH"
        const val ARG_STOCK_VEHICLE_FULL = "ARG_STOCK_VEHICLE_FULL"
    }

    /**
     * All three shop entry builders target KEY_SHOP and differ only in the ARG_TYPE value. For
     * example, createNewCarsShop yields KEY_SHOP with ARG_TYPE set to ARG_TYPE_NEW_CARS.
     */
    fun createAllCarsShop(): ScreenStruct =
        ScreenStruct(KEY_SHOP, bundleOf(ARG_TYPE to ARG_TYPE_ALL_CARS))

    fun createNewCarsShop(): ScreenStruct =
        ScreenStruct(KEY_SHOP, bundleOf(ARG_TYPE to ARG_TYPE_NEW_CARS))

    fun createUsedCarsShop(): ScreenStruct =
        ScreenStruct(KEY_SHOP, bundleOf(ARG_TYPE to ARG_TYPE_USED_CARS))

    /**
     * The caller's bundle is passed through unchanged as the list screen's arguments.
     */
    fun createShopList(args: Bundle): ScreenStruct =
        ScreenStruct(KEY_SHOP_LIST, args)

    /**
     * The type string is stored as given, with no check that it is one of the ARG_TYPE_ values.
     */
    fun createShopFilter(type: String): ScreenStruct =
        ScreenStruct(KEY_SHOP_FILTER, bundleOf(ARG_TYPE to type))

    fun createShopFilterMain(args: Bundle): ScreenStruct =
        ScreenStruct(KEY_SHOP_FILTER_MAIN, args)

    /**
     * bundleOf stores a List only when its runtime class is Serializable. For any other list it
     * throws IllegalArgumentException, and the same holds for the region and dealer id lists
     * below.
     */
    fun createShopFilterBrandModels(brands: List<StockSearchV1Brand>): ScreenStruct =
        ScreenStruct(KEY_SHOP_FILTER_BRANDS_MODELS, bundleOf(ARG_BRANDS_MODELS to brands))

    fun createShopFilterRegions(regions: List<Region>): ScreenStruct =
        ScreenStruct(KEY_SHOP_FILTER_REGIONS, bundleOf(ARG_REGIONS to regions))

    fun createShopFilterDealers(dealerIds: List<String>): ScreenStruct =
        ScreenStruct(KEY_SHOP_FILTER_DEALERS, bundleOf(ARG_DEALER_IDS to dealerIds))

    /**
     * This builder and createVEhicleDetails store the vehicle under the same
     * ARG_STOCK_VEHICLE_SEARCH key and differ only in the screen key.
     */
    fun createShopItemDetails(vehicle: StockVehicleSearch): ScreenStruct =
        ScreenStruct(KEY_SHOP_DETAILS, bundleOf(ARG_STOCK_VEHICLE_SEARCH to vehicle))

    fun createVEhicleDetails(vehicle: StockVehicleSearch): ScreenStruct =
        ScreenStruct(KEY_SHOP_VEHICLE_DETAILS, bundleOf(ARG_STOCK_VEHICLE_SEARCH to vehicle))

    /**
     * The full vehicle goes under ARG_STOCK_VEHICLE_FULL, the key that the favourites, contact
     * search and map builders below also use.
     */
    fun createSelectDealer(vehicle: StockVehicleFull): ScreenStruct =
        ScreenStruct(KEY_CONTACT_DEALER, bundleOf(ARG_STOCK_VEHICLE_FULL to vehicle))

    /**
     * The target is the dealers feature's favourites list. The "di_key" entry set to
     * KEY_CONTACT_FAVORITE_DEALER is the only place that constant is used here.
     */
    fun createContactFavoriteDealer(vehicle: StockVehicleFull):ScreenStruct =
            ScreenStruct(Screens.DEALERS.KEY_FAVORITES_LIST,
                bundleOf(
                    ARG_STOCK_VEHICLE_FULL to vehicle,
                    "di_key" to KEY_CONTACT_FAVORITE_DEALER
                )
            )

    /**
     * The bundle mixes a shop argument key with the dealers feature's SEARCH_INFO key, so the
     * contact search screen receives both.
     */
    fun createShopContactSearch(dealerSearchInfo: DealerSearchInfo, vehicle: StockVehicleFull): ScreenStruct =
        ScreenStruct(KEY_SHOP_SEARCH_CONTACT, bundleOf(ARG_STOCK_VEHICLE_FULL to vehicle, Screens.DEALERS.SEARCH_INFO to dealerSearchInfo))

    /**
     * The bundle is filled by hand here, and isForSelect is stored under the dealers feature's
     * IS_FOR_SELECT key.
     */
    fun createDealersOnMap(isForSelect: Boolean, dealerSearchInfo: DealerSearchInfo, vehicle: StockVehicleFull): ScreenStruct {
        val bundle =
            Bundle().apply {
                putBoolean(Screens.DEALERS.IS_FOR_SELECT, isForSelect)
                // These casts throw ClassCastException if either model object does not implement
                // Serializable.
                putSerializable(ARG_STOCK_VEHICLE_FULL, vehicle as Serializable)
                putSerializable(Screens.DEALERS.SEARCH_INFO, dealerSearchInfo as Serializable)
            }
        return ScreenStruct(KEY_SHOP_DEALERS_ON_MAP, bundle)
    }
}
