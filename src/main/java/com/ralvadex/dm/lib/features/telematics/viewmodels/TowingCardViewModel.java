/*
 * Towing card: it reuses the relocation card's markers, address lookup and address taps. It
 * differs from the trip card in its start icon, which shows the towing symbol, and it sets no
 * distance or score.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.melvitec.sdk.model.HistoryItemTowing;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

/**
 * Towing card: where the car was towed from and where it ended up.
 */
public class TowingCardViewModel extends RelocationCardViewModel {

    public TowingCardViewModel(BaseActivity activity, AccessManager accessManager,
                               ConnectedVehicleTelematicsRepository telematicsRepository,
                               GeocodingApi geocodingApi, ValuesFormatter formatter,
                               HistoryItemTowing item) {
        // Start and finish come from the towing item and are converted to LatLng for the base
        // class's markers and address lookup.
        super(activity, accessManager, telematicsRepository, geocodingApi, formatter, item,
                new LatLng(item.getStart()), new LatLng(item.getFinish()));
    }

    @Override
    protected int getStartIcon() {
        return HistoryUtils.TOWING_ICON;
    }

    @Override
    protected int getFinishIcon() {
        return HistoryUtils.FINISH_ICON;
    }
}
