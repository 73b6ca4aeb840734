/*
 * Detail card for a parking event: reuses the base card layout and adds a reverse-geocoded address
 * and a single location marker. getAddress, called from the base initDetails, looks up the parking
 * location and writes the result into the address row. When the map reports it is ready, the
 * marker is placed after a short delay, which also sets the coordinate that address clicks rely
 * on.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.os.Handler;

import com.melvitec.sdk.model.HistoryItemParking;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.models.AddressContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryItemParkingCardViewModel extends HistoryCardViewModel {
    private final HistoryItemParking item;
    private final GeocodingApi geocodingApi;

    /**
     * Stays null until buildMarker runs, so callers of getCoordinate must handle null.
     */
    private LatLng coordinate;

    public HistoryItemParkingCardViewModel(BaseActivity activity, AccessManager accessManager,
                                           ConnectedVehicleTelematicsRepository telematicsRepository,
                                           GeocodingApi geocodingApi, ValuesFormatter formatter,
                                           HistoryItemParking item) {
        super(activity, accessManager, telematicsRepository, geocodingApi, formatter, item);
        this.geocodingApi = geocodingApi;
        this.item = item;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }

    /**
     * The lookup runs on the IO scheduler and the result is delivered on the main thread; on
     * failure the row shows the location-unknown string instead of staying empty.
     */
    @Override
    protected void getAddress() {
        registerDisposable(geocodingApi.address(new LatLng(item.getLocation()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> addressLoaded(s), e -> addressLoaded(getContext().getString(R.string.location_unknown))));
    }

    private void addressLoaded(String address) {
        setAddress(new AddressContainer(address));
    }

    /**
     * Uses the map and controller supplied through setMap; zooms to level 15 on the parking spot.
     */
    private void buildMarker() {
        coordinate = new LatLng(item.getLocation());
        map.addMarker(new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(coordinate)
                .drawable(getContext().getDrawable(HistoryUtils.PARKING_ICON))
                .build());
        map.animateCenterZoom(coordinate, 15);
    }


    /**
     * Runs the base setup first, then places the marker 300 ms later on the looper of the calling
     * thread.
     */
    @Override
    public void onMapInitialized() {
        super.onMapInitialized();
        new Handler().postDelayed(() -> {
            buildMarker();
        }, 300);
    }

    /**
     * Clicks before the marker exists are ignored; afterwards the map recentres and subscribers
     * are notified.
     */
    @Override
    public void onFirstAddressClicked() {
        if (coordinate == null) return;
        map.animateCenterZoom(coordinate, 15);
        eventClickSubj.onNext(new Object());
    }
}
