/*
 * Builds ScreenStruct routing targets for the catalog vehicle info screen. Both factories put the
 * given vehicle into a new Bundle as a Serializable under CATALOG_VEHICLE and pair it with the
 * KEY_CATALOG_CAR_INFO screen key, so the same screen opens either way.
 */
package com.ralvadex.dm.lib.features.carcatalog;

import android.os.Bundle;

import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.melvitec.sdk.model.CatalogVehicle;

public class CatalogScreens {
    public static final String KEY_CATALOG_CAR_INFO = "KEY_CATALOG_CAR_INFO";
    /**
     * This is the argument key that CatalogVehicleInfoFragment.onCreate checks and casts to
     * CatalogVehicle.
     */
    public static final String CATALOG_VEHICLE = "CATALOG_VEHICLE";

    public static ScreenStruct createHistoryCard(CatalogVehicle vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CATALOG_VEHICLE, vehicle);
        return new ScreenStruct(KEY_CATALOG_CAR_INFO, bundle);
    }

    public static ScreenStruct createStockVehicleScreen(StockVehicleSearch vehicle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CATALOG_VEHICLE, vehicle);
        return new ScreenStruct(KEY_CATALOG_CAR_INFO, bundle);
    }
}
