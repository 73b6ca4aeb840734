/*
 * Shared base for history cards that describe a move from one point to another. Subclasses supply
 * only the two marker icons. This class keeps both coordinates, resolves both addresses off the
 * main thread and hands them to the card. Once the map is ready, it marks both points and fits the
 * view around them. Tapping either address centres the map on that point and emits on the
 * inherited event subject.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import androidx.annotation.DrawableRes;

import com.melvitec.sdk.model.HistoryItem;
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

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

/**
 * Card of an item that moved the car from a start to a finish point: both points are marked on
 * the map, both addresses are looked up, and events can be selected.
 */
abstract class RelocationCardViewModel extends HistoryCardViewModel {
    private final GeocodingApi geocodingApi;
    private final LatLng start;
    private final LatLng finish;

    RelocationCardViewModel(BaseActivity activity, AccessManager accessManager,
                            ConnectedVehicleTelematicsRepository telematicsRepository,
                            GeocodingApi geocodingApi, ValuesFormatter formatter,
                            HistoryItem item, LatLng start, LatLng finish) {
        super(activity, accessManager, telematicsRepository, geocodingApi, formatter, item);
        this.geocodingApi = geocodingApi;
        this.start = start;
        this.finish = finish;
    }

    @DrawableRes
    protected abstract int getStartIcon();

    @DrawableRes
    protected abstract int getFinishIcon();

    @Override
    protected boolean isRelocation() {
        return true;
    }

    /**
     * An address that cannot be found shows the "location unknown" text.
     */
    @Override
    protected void getAddress() {
        // The fallback text is read once on the calling thread, before the work moves to the io
        // scheduler.
        String unknown = getContext().getString(R.string.location_unknown);
        // Each lookup falls back to the unknown text on its own, so one failed address does not
        // hide the other. Zip waits for both and builds a start/finish container. The outer error
        // handler sets both addresses to unknown. Results arrive on the main thread, and the
        // subscription goes to registerDisposable.
        registerDisposable(Single.zip(
                geocodingApi.address(start).onErrorReturnItem(unknown),
                geocodingApi.address(finish).onErrorReturnItem(unknown),
                AddressContainer::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAddress, e -> setAddress(new AddressContainer(unknown, unknown))));
    }

    @Override
    public void onMapInitialized() {
        super.onMapInitialized();
        map.addMarker(marker(start, getStartIcon()));
        map.addMarker(marker(finish, getFinishIcon()));
        // The camera is fitted to both points with the shared padding, so a short trip and a long
        // one both show both markers.
        map.setBounds(Arrays.asList(start, finish), HistoryUtils.BOUNDS_PADDING);
    }

    private MapMarker<?> marker(LatLng position, @DrawableRes int icon) {
        return new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(position)
                .drawable(getContext().getDrawable(icon))
                .build();
    }

    @Override
    public void onFirstAddressClicked() {
        showPoint(start);
    }

    @Override
    public void onSecondAddressClicked() {
        showPoint(finish);
    }

    private void showPoint(LatLng point) {
        // Zoom 15 is used for both address taps. The emitted object carries no data, so only the
        // emission itself matters.
        map.animateCenterZoom(point, 15);
        eventClickSubj.onNext(new Object());
    }
}
