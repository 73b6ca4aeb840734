/*
 * Drives a map screen that shows a connected vehicle and, on request, the user's own position.
 * Once the map reports it is initialized, device info is fetched from the telematics repository
 * and fetched again 30 seconds after each success. Each result redraws the vehicle marker and is
 * pushed into a behavior subject. A second subscriber maps the moving state to description text,
 * icon and button visibility, or closes the screen. The first device info also centres the camera
 * on the car. setMap must run before the map initializes, because marker drawing and centring use
 * map and mapsController without null checks.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.melvitec.sdk.model.DeviceInfoV1;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.MovingState;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.model.ext.DirectionLocationExt;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MapViewModel extends BaseViewModel implements OnMapInitializedListener {
    /**
     * Padding in dp, converted to pixels, used when the camera is fitted around both the user and
     * the vehicle.
     */
    private static final int DEFAULT_BOUNDS = 100;
    /**
     * Zoom level used whenever the camera centres on a single point.
     */
    private static final int DEFAULT_ZOOM = 17;
    /**
     * Delay in seconds between a completed device-info fetch and the next one.
     */
    private static final long DASHBOARD_REFRESH_TIME = 30L;
    /**
     * Marker ids keep the user pin and the vehicle marker apart on the map.
     */
    private static final int USER_MARKER_ID = 0;
    private static final int VEHICLE_MARKER_ID = 1;

    private final LocationRepository locationInteractor;
    private final GeocodingApi geocodingApi;
    private final Analytics analytics;
    private final ValuesFormatter valuesFormatter;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final MainRouter mainRouter;

    /**
     * Passed to the location repository in toMyLocation so that it can request permission while
     * fetching the position.
     */
    private RxPermissions rxPermissions;

    /**
     * Both markers stay null until first drawn; after that each redraw replaces the stored
     * instance.
     */
    private MapMarker vehicleMarker;
    private MapMarker locationMarker;

    /**
     * Icons are loaded once at construction and reused on every redraw. The user icon is kept as a
     * bitmap because drawMyMarker uses the bitmap builder call, while the vehicle icons are passed
     * as drawables.
     */
    private Drawable parkingIcon;
    private Drawable carIcon;
    private Drawable towingIcon;
    private Bitmap myIcon;

    /**
     * Fed either directly with driving or towing text, or asynchronously with a geocoded address.
     */
    private final BehaviorSubject<String> descriptionSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<Integer> descriptionIconSubject = BehaviorSubject.createDefault(R.drawable.ic_24_location_secondary);
    private final BehaviorSubject<Boolean> buttonsVisibleSubject = BehaviorSubject.createDefault(false);
    /**
     * No default value, so getValue() returns null until the first device info arrives; several
     * actions use that null to tell "vehicle unknown" apart.
     */
    private final BehaviorSubject<DeviceInfoV1> deviceInformationSubject = BehaviorSubject.create();

    protected BaseMapView map;
    protected MapsController mapsController;
    /**
     * Last user position from toMyLocation; null until the first successful fix.
     */
    private LatLng myPoint;

    @Inject
    public MapViewModel(BaseActivity activity, AccessManager accessManager,
                        LocationRepository locationInteractor,
                        GeocodingApi geocodingApi,
                        Analytics analytics,
                        ConnectedVehicleTelematicsRepository telematicsRepository,
                        ValuesFormatter valuesFormatter,
                        MainRouter mainRouter) {
        super(activity, accessManager);

        this.locationInteractor = locationInteractor;
        this.geocodingApi = geocodingApi;
        this.analytics = analytics;
        this.telematicsRepository = telematicsRepository;
        this.valuesFormatter = valuesFormatter;
        this.mainRouter = mainRouter;

        rxPermissions = new RxPermissions(getActivity());
        carIcon = getContext().getDrawable(R.drawable.ic_car_on_map);
        parkingIcon = getContext().getDrawable(R.drawable.ic_pin_parking);
        towingIcon = getContext().getDrawable(R.drawable.ic_pin_towing);
        myIcon = ImageUtils.drawable2Bitmap(activity.getDrawable(R.drawable.ic_pin_my_location));

        // firstOrError takes only the first device info, so the camera jumps to the car once, and
        // later polls do not move it.
        registerDisposable(deviceInformationSubject.firstOrError()
                .subscribe((item) -> toMyCar(), Timber::e));
    }

    public Observable<String> getDescription() {
        // distinctUntilChanged stops each 30-second poll from re-emitting identical text. hide()
        // keeps callers from casting the stream back to the subject and pushing values into it.
        return descriptionSubject.distinctUntilChanged().hide();
    }

    public Observable<Integer> getDescriptionIcon() {
        return descriptionIconSubject.distinctUntilChanged().hide();
    }

    public Observable<Boolean> isButtonsVisible() {
        // No distinctUntilChanged here, so every handled poll re-emits visibility even when it is
        // unchanged.
        return buttonsVisibleSubject.hide();
    }

    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }

    /**
     * The address lookup runs on the io scheduler and is delivered on the main thread. On error it
     * is only logged, and the previous description stays.
     */
    protected void geocodeAddresses(LatLng location) {
        registerDisposable(geocodingApi
                .address(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(descriptionSubject::onNext, Timber::e));
    }

    /**
     * Icon and rotation depend on the moving state. In route and waiting for a new route, the car
     * icon is rotated by the heading, with any fractional part truncated, and turns with the map.
     * Parking and towing use upright pins with rotation 0, aligned to the viewport. Any other
     * state returns early and leaves an existing marker as it was.
     */
    protected void drawCarMarker(final DeviceInfoV1 item) {
        DirectionLocation location = item.getLocation();
        float rotation = 0f;
        Drawable carIcon;
        RotateAlignment rotationAlignment = RotateAlignment.MAP;
        if (item.getState().getMovingState() == MovingState.IN_ROUTE) {
            rotation = location.getHeading().intValue();
            carIcon = this.carIcon;
        } else if (item.getState().getMovingState() == MovingState.PARKING) {
            carIcon = parkingIcon;
            rotationAlignment = RotateAlignment.VIEWPORT;
        } else if (item.getState().getMovingState() == MovingState.TOWING) {
            carIcon = towingIcon;
            rotationAlignment = RotateAlignment.VIEWPORT;
        } else if (item.getState().getMovingState() == MovingState.WAITING_FOR_NEW_ROUTE) {
            rotation = location.getHeading().intValue();
            carIcon = this.carIcon;
        } else {
            return;
        }

        // The first draw sets the id and centre anchor. Later rebuilds only set position,
        // drawable, rotation and alignment on a builder derived from the current marker.
        if (vehicleMarker == null) {
            vehicleMarker = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                    .id(VEHICLE_MARKER_ID)
                    .position(DirectionLocationExt.getLatLng(location))
                    .drawable(carIcon)
                    .anchor(Anchor.CENTER)
                    .rotation(rotation)
                    .rotationAlignment(rotationAlignment)
                    .build();
            map.addMarker(vehicleMarker);
        } else {
            // The old marker must be removed before vehicleMarker is reassigned, since afterwards
            // no reference to it remains for removal.
            map.removeMarker(vehicleMarker);
            vehicleMarker = vehicleMarker.toBuilder(vehicleMarker.getMarkerOptions())
                    .position(DirectionLocationExt.getLatLng(location))
                    .drawable(carIcon)
                    .rotation(rotation)
                    .rotationAlignment(rotationAlignment)
                    .build();
            map.addMarker(vehicleMarker);
        }
    }

    /**
     * Uses the same replace-by-rebuild pattern as the vehicle marker; only the position changes on
     * later draws.
     */
    protected void drawMyMarker(final LatLng location) {
        if (locationMarker == null) {
            locationMarker = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                    .id(USER_MARKER_ID)
                    .position(location)
                    .bitmap(myIcon)
                    .anchor(Anchor.CENTER)
                    .build();
            map.addMarker(locationMarker);
        } else {
            map.removeMarker(locationMarker);
            locationMarker = locationMarker.toBuilder(locationMarker.getMarkerOptions())
                    .position(location)
                    .build();
            map.addMarker(locationMarker);
        }
    }

    protected void animateMapCenter() {
        // Collects up to two points. With both, the camera fits them with padding; with one, it
        // centres at zoom 17; with none, it stays where it is.
        List<LatLng> dotsToZoom = new ArrayList<>();
        if (myPoint != null) {
            dotsToZoom.add(myPoint);
        }
        if (deviceInformationSubject.getValue() != null) {
            dotsToZoom.add(DirectionLocationExt.getLatLng(deviceInformationSubject.getValue().getLocation()));
        }

        if (dotsToZoom.size() == 2) {
            map.animateCenter(dotsToZoom, Utils.convertDipToPx(getContext(), DEFAULT_BOUNDS));
        } else if (dotsToZoom.size() == 1) {
            map.animateCenterZoom(dotsToZoom.get(0), DEFAULT_ZOOM);
        }
    }

    /**
     * On every resume request the location permission after a short delay.
     */
    public void onResume() {
        // Waits 300 ms, then requests fine location permission. ignoreElements drops the result,
        // and onErrorComplete turns any failure into completion, so the observer never gets an
        // error from this chain.
        registerDisposable(Completable
                .timer(300L, TimeUnit.MILLISECONDS)
                .andThen(PermissionsResolver
                        .request(getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElements()
                .onErrorComplete()
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager())));
    }

    @Override
    public void onMapInitialized() {
        // getDeviceInfo is called with null. retry() resubscribes after a failed fetch, and
        // repeatWhen starts the next fetch 30 seconds after each successful one. The marker is
        // drawn on the main thread before the value reaches the subject.
        registerDisposable(telematicsRepository
                .getDeviceInfo(null)
                .retry()
                .repeatWhen(completed -> completed.delay(DASHBOARD_REFRESH_TIME, TimeUnit.SECONDS))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(info -> {
                    // Draw marker
                    drawCarMarker(info);
                    // The user marker is redrawn after the car marker, but only once a user
                    // position is known.
                    if (myPoint != null) {
                        drawMyMarker(myPoint);
                    }
                })
                .subscribe(deviceInformationSubject::onNext, Timber::e),
                deviceInformationSubject.subscribe(item -> {
                    // An untracked vehicle, or one still connecting, ends the screen through
                    // close(), which also logs the close event. No outputs are updated in that
                    // case.
                    if (item.getState().getMovingState() == MovingState.UNTRACKED
                            || item.getState().getMovingState() == MovingState.CONNECTING_WITH_DEVICE) {
                        // close screen
                        close();
                        return;
                    }

                    if (item.getState().getMovingState() == MovingState.IN_ROUTE) {
                        // The description becomes the localized driving label and the formatted
                        // speed, joined by one space.
                        String azText = valuesFormatter.formatSpeedFull(item.getSensors().getSpeed());
                        String trackingType = getString(R.string.car_location_driving);
                        String result = String.format("%s %s", trackingType, azText);
                        descriptionSubject.onNext(result);
                        descriptionIconSubject.onNext(R.drawable.ic_24_driving_secondary);
                        buttonsVisibleSubject.onNext(false);
                    } else if (item.getState().getMovingState() == MovingState.PARKING) {
                        // In parking, the text arrives later from geocoding, so the previous
                        // description shows until the address returns. States not listed below
                        // leave all three outputs unchanged.
                        geocodeAddresses(DirectionLocationExt.getLatLng(item.getLocation()));
                        descriptionIconSubject.onNext(R.drawable.ic_24_location_pin_secondary);
                        buttonsVisibleSubject.onNext(true);
                    } else if (item.getState().getMovingState() == MovingState.TOWING) {
                        // Towing shows fixed text and the driving icon, and hides the buttons like
                        // the in-route case.
                        descriptionSubject.onNext(getString(R.string.car_location_towing));
                        descriptionIconSubject.onNext(R.drawable.ic_24_driving_secondary);
                        buttonsVisibleSubject.onNext(false);
                    } else if (item.getState().getMovingState() == MovingState.WAITING_FOR_NEW_ROUTE) {
                        // Handled exactly like parking: geocoded address, pin icon, buttons shown.
                        geocodeAddresses(DirectionLocationExt.getLatLng(item.getLocation()));
                        descriptionIconSubject.onNext(R.drawable.ic_24_location_pin_secondary);
                        buttonsVisibleSubject.onNext(true);
                    }
                }, Timber::e)
        );
    }

    public void toMyCar() {
        // Centres on the latest known vehicle location; does nothing when no device info or
        // location is cached.
        DirectionLocation location = deviceInformationSubject.getValue() != null && deviceInformationSubject.getValue().getLocation() != null
                ? deviceInformationSubject.getValue().getLocation()
                : null;
        if (location == null) {
            return;
        }
        map.animateCenterZoom(DirectionLocationExt.getLatLng(location), DEFAULT_ZOOM);
    }

    public void toMyLocation() {
        // Reads the current permission state once rather than following later changes.
        registerDisposable(PermissionsResolver
                .getPermissionStateObservable(getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(permission -> {
                    // When permission is blocked or never asked, a settings guide dialog opens.
                    // The throw then turns the chain into an error, so doOnError still fits the
                    // camera to the known points and Timber logs the exception.
                    if (PermissionState.BLOCKED_OR_NEVER_ASKED.equals(permission)) {
                        PermissionsResolver
                                .getBlockedPermissionDialogFragment(
                                        getString(R.string.location_prompt_title),
                                        getString(R.string.location_prompt_text),
                                        Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                        Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                        Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3)))
                                .show(getBaseActivity().getSupportFragmentManager(), "tag");
                        throw new IllegalStateException();
                    }
                    // Otherwise the position comes from the location repository, which can use
                    // rxPermissions to ask for access.
                    return locationInteractor.getUpdatesWithPermissions(rxPermissions);
                })
                .doOnSuccess(location -> drawMyMarker(location.getLatLng()))
                .doOnError(throwable -> animateMapCenter())
                .subscribe(location -> {
                    myPoint = location.getLatLng();
                    // With no vehicle known, the camera centres on the user at zoom 17. Otherwise
                    // animateMapCenter sees both points, because myPoint was just set, and fits
                    // them together.
                    if (deviceInformationSubject.getValue() == null) {
                        map.animateCenterZoom(location.getLatLng(), DEFAULT_ZOOM);
                    } else {
                        animateMapCenter();
                    }
                }, Timber::e));
    }

    public void close() {
        // Logs the close event, then finishes the hosting activity.
        analytics.log(R.string.RCC_Map_CloseButtonPushed);
        getActivity().finish();
    }

    public void createRoute() {
        analytics.log(R.string.RCC_Map_CreateRouteButtonPushed);
        // The route targets the vehicle unless it is in route or its data is incomplete, and then
        // falls back to the user position. With neither, only the analytics event is logged.
        if (deviceInformationSubject.getValue() != null
                && deviceInformationSubject.getValue().getLocation() != null
                && deviceInformationSubject.getValue().getState() != null
                && deviceInformationSubject.getValue().getState().getMovingState() != MovingState.IN_ROUTE) {
            openExternalMaps(DirectionLocationExt.getLatLng(deviceInformationSubject.getValue().getLocation()));
        } else if (myPoint != null) {
            openExternalMaps(myPoint);
        }
    }

    public void share() {
        analytics.log(R.string.RCC_Map_ShareButtonPushed);
        getSnapshot();
    }

    protected void getSnapshot() {
        // The progress dialog is shown before the asynchronous snapshot and hidden in the
        // callback, whether or not a bitmap came back.
        showProgress();
        map.getMapInterface().getSnapshot(bitmap -> {
            hideProgress();
            // The shared location prefers the vehicle, then the user point. With neither, nothing
            // is shared.
            if (bitmap != null) {
                if (deviceInformationSubject.getValue() != null
                        && deviceInformationSubject.getValue().getLocation() != null) {
                    share(bitmap, DirectionLocationExt.getLatLng(deviceInformationSubject.getValue().getLocation()));
                } else if (myPoint != null) {
                    share(bitmap, myPoint);
                }
            } else {
                Timber.e("Null bitmap");
            }
        });
    }

    protected void share(Bitmap bitmap, LatLng latLng) {
        // For 55.75, 37.62 the message is the localized label, ": 55.75,37.62", a newline, then a
        // maps query ending in q=55.75%2C37.62, with the comma URL-encoded. A null point gives an
        // empty message.
        String message = latLng != null
                ? getString(R.string.car_location)
                + ": "
                + latLng.latitude
                + ','
                + latLng.longitude
                + '\n'
                + "http://www.google.com/maps?q="
                + latLng.latitude
                + "%2C"
                + latLng.longitude
                : "";
        Utils.shareWithProvider(getContext(), bitmap, message);
    }

    protected void openExternalMaps(LatLng geo) {
        if (geo == null) {
            return;
        }
        // Each check asks whether a navigation app package is installed and enabled.
        boolean yandexInstalled = Utils.isPackageExistedAndEnabled(getContext(), "ru.yandex.yandexnavi");
        boolean googleInstalled = Utils.isPackageExistedAndEnabled(getContext(), "com.google.android.apps.maps");
        boolean wazeInstalled = Utils.isPackageExistedAndEnabled(getContext(), "com.waze");
        // The non-short-circuit & and | give the same result as && and || here. The chooser opens
        // when at least two apps are present. With exactly one, that app opens directly, checked
        // in fixed order. With none, the router shows an error.
        if ((yandexInstalled & googleInstalled)
                | (yandexInstalled & wazeInstalled)
                | (googleInstalled & wazeInstalled)) {
            ChooseNavigationAppDialog dialog = new ChooseNavigationAppDialog(getContext());
            dialog.showChooseNavigatorDialog(geo, new ChooseNavigationAppDialog.NavigationChoiceCallback() {
                @Override
                public void onYandexClick(LatLng lng) {
                    Utils.openYandexNavi(getContext(), geo);
                }

                @Override
                public void onGoogleClick(LatLng lng) {
                    Utils.openGoogleNavi(getContext(), geo);
                }

                @Override
                public void onWazeClick(LatLng lng) {
                    Utils.openWazeNavi(getContext(), geo);
                }
            });
        } else if (yandexInstalled) {
            Utils.openYandexNavi(getContext(), geo);
        } else if (googleInstalled) {
            Utils.openGoogleNavi(getContext(), geo);
        } else if (wazeInstalled) {
            Utils.openWazeNavi(getContext(), geo);
        } else {
            mainRouter.showErrorMessage(new Throwable("Map apps not found"));
        }
    }

    public void showProgress() {
        // Checks for a null activity and for a dialog already on screen, so show is not called
        // twice.
        if (getBaseActivity() != null && !getBaseActivity().getProgressDialog().isShowing()) {
            getBaseActivity().getProgressDialog().show();
        }
    }

    public void hideProgress() {
        // Dismisses only a dialog that is currently showing, so repeated calls do nothing.
        if (getBaseActivity() != null && getBaseActivity().getProgressDialog().isShowing()) {
            getBaseActivity().getProgressDialog().dismiss();
        }
    }

}
