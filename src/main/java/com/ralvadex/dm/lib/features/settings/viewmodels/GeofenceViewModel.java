/*
 * Lets the user view, draw, erase and save a geofence polygon around a connected vehicle on a map.
 * init fetches device settings and location together, and dataLoaded turns the stored polygon into
 * a closed point list, keeps the car location and enabled flag, then lets initUI draw the car and
 * zone once the map is ready. onTouch handles drawing: a press starts a stroke, moves extend it as
 * a polyline, and release simplifies it with ApproximationZone, closes it and shows it as a
 * polygon. drawStateChange moves between the modes, and save sends the points through patch, whose
 * callbacks finish the activity or drop back to normal mode. setMap must run before
 * onMapInitialized or any touch, since those paths use map.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.GeoFenceSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapPolygon;
import com.ralvadex.dm.lib.commons.map.MapPolyline;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.GeoFenceSettingsExt;
import com.ralvadex.dm.lib.features.settings.ApproximationZone;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GeofenceViewModel extends BaseCarSettingViewModel implements OnMapInitializedListener, View.OnTouchListener {
    /**
     * EMPTY_STATE means no zone is shown and touches are ignored, DRAW_STATE means touches draw a
     * stroke, and ERASE means a zone is shown and the button clears it.
     */
    public enum DrawState {
        EMPTY_STATE, DRAW_STATE, ERASE;
    }


    /**
     * Fewest vertices accepted as a polygon when loading or sending a zone.
     */
    private final int MIN_POINTS = 3;

    protected BaseMapView map;
    protected MapsController mapsController;
    /**
     * Drawable resource for the mode button; centeredByZone is true only in erase mode, while a
     * zone is shown.
     */
    public ObservableField<Integer> drawStateImage = new ObservableField<>();
    public ObservableBoolean centeredByZone = new ObservableBoolean();
    private DrawState drawState;

    /**
     * points is the working stroke or polygon and, once closed, ends with a copy of its first
     * point; savedPoints is the closed polygon loaded from the device.
     */
    private List<LatLng> points = new ArrayList<>();
    private List<LatLng> savedPoints = new ArrayList<>();
    private DirectionLocation carLocation;
    /**
     * Ensures the help dialog appears only once per view model instance.
     */
    private boolean helpDialogShowed;
    /**
     * Emits true when there is a change to save and false right after save is pressed.
     */
    private PublishSubject<Boolean> saveAvailableSubj = PublishSubject.create();
    private ConnectedVehicleTelematicsRepository telematicsRepository;
    /**
     * Null when the device returned no geofence settings; it is sent back unchanged on save so the
     * enabled flag is kept.
     */
    private Boolean isZoneControlEnabled;

    @Inject
    public GeofenceViewModel(BaseActivity baseActivity, AccessManager accessManager, ConnectedVehicleTelematicsRepository telematicsRepository, VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository) {
        super(baseActivity, accessManager, telematicsRepository, vanillaUserVehiclesRepository);
        this.telematicsRepository = telematicsRepository;
    }

    @Override
    public void init() {
        // A non-null carLocation means data has already loaded, so later calls, including
        // onMapInitialized, do not fetch again.
        if (carLocation == null) {
            // Both requests must succeed before the pair is combined, so a failure in either fails
            // the whole load.
            registerDisposable(Single.zip(
                    telematicsRepository.getDeviceSettings(),
                    telematicsRepository.getDeviceLocation(),
                    (settings, location) -> new Container(settings.getGeofence(), location)
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new TelematicsSingleDisposableObserver<Container>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(Container container) {
                            // The base observer's success handling runs before the data is
                            // applied.
                            super.onSuccess(container);
                            dataLoaded(container);
                        }
                    }));
        }
    }

    private void showHelpDialog() {
        if (!helpDialogShowed) {
            helpDialogShowed = true;
            new BaseDialog.Builder(getContext())
                    .icon(getContext().getDrawable(R.drawable.ic_72_select_zone_guide))
                    .background(ContextCompat.getColor(getContext(), R.color.bg_screen))
                    .title(getContext().getString(R.string.settings_geofence_help))
                    .description(getContext().getString(R.string.settings_geofence_help_desc))
                    .positiveText(getContext().getString(R.string.got_it))
                    .show();
        }
    }

    private void dataLoaded(Container response) {
        List<Coordinate> coordinates = GeoFenceSettingsExt.getPolygon(response.settings);

        // A stored polygon with fewer than three vertices is treated as no zone, and savedPoints
        // stays as it was.
        if (coordinates != null && coordinates.size() >= MIN_POINTS) {
            savedPoints = new ArrayList<>();

            for (Coordinate point : coordinates) {
                savedPoints.add(new LatLng(point));
            }
            // close the polygon with its first point
            savedPoints.add(savedPoints.get(0));
            // A separate copy, so edits to points never change savedPoints.
            points = new ArrayList<>(savedPoints);
        }
        carLocation = response.location;
        // A null settings object leaves the flag null instead of defaulting it.
        isZoneControlEnabled = response.settings != null ? response.settings.isEnabled() : null;
        initUI();
    }

    private void initUI() {
        // Nothing is drawn until the map is ready and the location has arrived.
        if (map.isInitialized() && carLocation != null) {
            drawCarMarker(carLocation);
            // A loaded zone opens in erase mode; without one the screen opens in empty mode.
            if (savedPoints.size() > 0) {
                drawAreaPolygon(savedPoints);
                setEraseMode();
            } else {
                setNormalMode();
            }
            centeredByCar();
        }
    }

    private void setEraseMode() {
        drawState = DrawState.ERASE;
        drawStateImage.set(R.drawable.ic_40_fab_erase);
        centeredByZone.set(true);
    }

    private void setNormalMode() {
        drawState = DrawState.EMPTY_STATE;
        drawStateImage.set(R.drawable.ic_40_fab_create_zone);
        centeredByZone.set(false);
    }


    /**
     * Entering draw mode also shows the one-time help dialog.
     */
    private void setDrawMode() {
        drawState = DrawState.DRAW_STATE;
        drawStateImage.set(R.drawable.ic_40_fab_create_zone_active);
        centeredByZone.set(false);
        showHelpDialog();
    }

    @Override
    public void onMapInitialized() {
        init();
    }

    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }

    public void back() {
        // Leaves draw mode before the activity closes.
        if (isDraw()) {
            setNormalMode();
        }
        getActivity().finish();
    }

    public void save() {
        sendArea();
        // False is emitted at once, before the patch result arrives.
        saveAvailableSubj.onNext(false);
    }

    private void drawAreaPolygon(List<LatLng> points) {
        // Clearing first leaves only this polygon on the map, with no leftover stroke polylines.
        removeArea();
        map.addPolygon(new MapPolygon.Builder<>()
                .add(points)
                .strokeColor(ContextCompat.getColor(getContext(), R.color.zoneStroke))
                .strokeWidth(5)
                .fillColor(ContextCompat.getColor(getContext(), R.color.zoneSolid))
                .build());
    }

    private void drawAreaPolyline(List<LatLng> points) {
        // Each call adds another polyline with the whole stroke; earlier ones stay until
        // removeArea clears them.
        map.addPolyline(new MapPolyline.Builder<>()
                .add(points)
                .strokeColor(ContextCompat.getColor(getContext(), R.color.zoneStroke))
                .strokeWidth(7)
                .build());

    }

    private void removeArea() {
        map.removeAllPolygons();
        map.removeAllPolylines();
    }

    private void drawCarMarker(DirectionLocation directionLocation) {
        // With no location nothing is drawn.
        if (directionLocation == null) {
            return;
        }
        // The heading rotates the car icon, and aligning to the map keeps it pointing the right
        // way when the map turns.
        map.addMarker(new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(new LatLng(directionLocation.getLatitude().doubleValue(), directionLocation.getLongitude().doubleValue()))
                .drawable(getContext().getDrawable(R.drawable.ic_car_on_map))
                .anchor(Anchor.CENTER)
                .rotation(directionLocation.getHeading().intValue())
                .rotationAlignment(RotateAlignment.MAP)
                .build());
    }

    public void centeredByCar() {
        if (carLocation != null) {
            // Zoom 15 is set before the animated move to the car.
            map.setZoom(15);
            map.animateCenter(new LatLng(carLocation.getLatitude().doubleValue(), carLocation.getLongitude().doubleValue()));
        }
    }

    public void centeredByZone() {
        if (points != null && points.size() >= 3) {
            // Holds the bounds as minimum latitude, minimum longitude, maximum latitude, maximum
            // longitude. For points (1,2), (3,0) and (2,5) it ends as min (1,0) and max (3,5).
            double bounds[] = new double[4];

            for (int i = 0; i < points.size(); i++) {
                double x = points.get(i).getLatitude();
                double y = points.get(i).getLongitude();
                if (i == 0) {
                    bounds[0] = x;
                    bounds[1] = y;
                    bounds[2] = x;
                    bounds[3] = y;
                } else {
                    if (x < bounds[0]) {
                        bounds[0] = x;
                    }
                    if (x > bounds[2]) {
                        bounds[2] = x;
                    }
                    if (y < bounds[1]) {
                        bounds[1] = y;
                    }
                    if (y > bounds[3]) {
                        bounds[3] = y;
                    }
                }

            }
            LatLng min = new LatLng(bounds[0], bounds[1]);
            LatLng max = new LatLng(bounds[2], bounds[3]);

            List<LatLng> list = new ArrayList<>();
            list.add(min);
            list.add(max);

            // The two corners frame the zone with 50 dp of padding, converted to pixels.
            this.map.setBounds(list, Utils.convertDipToPx(getContext(), 50));
        }
    }

    /**
     * Widens the given bounds in place to include the car position and returns the min or max
     * corner; with null bounds it returns the car position itself.
     */
    private LatLng getBoundsWithCar(double bounds[], boolean min, double lat, double lng) {
        if (bounds == null) {
            return new LatLng(lat, lng);
        }

        if (lat < bounds[0]) {
            bounds[0] = lat;
        }
        if (lat > bounds[2]) {
            bounds[2] = lat;
        }
        if (lng < bounds[1]) {
            bounds[1] = lng;
        }
        if (lng > bounds[3]) {
            bounds[3] = lng;
        }
        if (min) {
            return new LatLng(bounds[0], bounds[1]);
        } else {
            return new LatLng(bounds[2], bounds[3]);
        }
    }

    @VisibleForTesting
    public Observable<Boolean> getSaveAvailableSubj() {
        return saveAvailableSubj;
    }

    private void sendArea() {
        List<LatLng> list = new ArrayList<>();

        // Skips the last point, the closing copy of the first, so a closed list of 5 sends 4
        // vertices.
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng point = new LatLng();
            point.setLatitude(points.get(i).latitude);
            point.setLongitude(points.get(i).longitude);
            list.add(point);
        }

        // One or two vertices give a warning toast and nothing is sent; an empty list is sent as
        // an empty polygon, which stores the erased zone.
        if (list.size() < MIN_POINTS && !list.isEmpty()) {
            Toast.makeText(getContext(), getContext().getString(R.string.alert_area_post), Toast.LENGTH_SHORT).show();
        } else {

            List<Coordinate> coordinates = new ArrayList<>();
            for (LatLng latLng : list) {
                coordinates.add(new Coordinate(latLng.getLatitude(), latLng.getLongitude()));
            }

            DeviceSettings deviceSettings = new DeviceSettings();
            deviceSettings.setGeofence(new GeoFenceSettings(isZoneControlEnabled, null, coordinates));

            // The result arrives in patchSuccess or patchError.
            patch(updateSettings(deviceSettings));
        }
    }

    @Override
    protected void patchSuccess() {
        getActivity().finish();
    }

    @Override
    protected void patchError(Throwable throwable) {
        Toast.makeText(getContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        // After a failed save the screen returns to empty mode.
        setNormalMode();
    }

    private double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        // new BigDecimal(double) keeps the exact binary value before rounding half up; for example
        // 48.1234567 at 6 places gives 48.123457.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Every event is turned into map coordinates rounded to 6 decimals, even when not drawing.
        Point point = new Point(Math.round(x), Math.round(y));
        LatLng latlng = map.getCoordinatesFromScreenLocation(point);
        double newX = round(latlng.latitude, 6);
        double newY = round(latlng.longitude, 6);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                if (isDraw()) {
                    // On release the stroke is simplified and closed with a copy of its first
                    // point. Only a result of at least MIN_POINTS points becomes a polygon,
                    // enables saving and switches to erase mode; otherwise drawing mode stays on.
                    List<LatLng> approxPoints = new ApproximationZone().approx(points);
                    approxPoints.add(new LatLng(approxPoints.get(0).latitude, approxPoints.get(0).longitude));
                    points = new ArrayList<>();

                    points.addAll(approxPoints);
                    if (points.size() >= MIN_POINTS) {
                        drawAreaPolygon(points);
                        saveAvailableSubj.onNext(true);
                        setEraseMode();
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isDraw()) {
                    // A new press clears any earlier zone or stroke and starts a fresh stroke at
                    // the touch point.
                    removeArea();
                    points = new ArrayList<>();
                    points.add(new LatLng(newX, newY));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a drawing stroke takes points; consecutive duplicates are skipped. The
                // polyline is redrawn with the whole stroke on each move.
                if (isDraw() && (points.get(points.size() - 1).latitude != newX || points.get(points.size() - 1).longitude != newY)) {
                    points.add(new LatLng(newX, newY));
                }
                if (isDraw()) {
                    drawAreaPolyline(points);
                }
                break;
        }
        // Returning true while drawing consumes the touch; outside draw mode the event is left to
        // the view.
        return isDraw();
    }


    /**
     * Toggles the draw/erase button state
     */
    public void drawStateChange() {
        // From ERASE the zone is cleared, the mode returns to empty and saving is enabled, since
        // removing a zone is a change to save. From EMPTY_STATE drawing starts, and from
        // DRAW_STATE drawing is cancelled.
        if (drawState == DrawState.ERASE) {
            points.clear();
            removeArea();
            setNormalMode();
            saveAvailableSubj.onNext(true);
        } else {
            if (drawState == DrawState.EMPTY_STATE) {
                setDrawMode();
            } else {
                setNormalMode();
            }
        }
    }

    private boolean isDraw() {
        return drawState == DrawState.DRAW_STATE;
    }


    /**
     * Lets layouts attach a touch listener through the app:onTouchListener attribute;
     * getTouchListener supplies this view model for it.
     */
    @BindingAdapter({"app:onTouchListener"})
    public static void addTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    public View.OnTouchListener getTouchListener() {
        return this;
    }


    /**
     * Pairs the geofence settings and the device location from the combined load.
     */
    private class Container {
        private DirectionLocation location;
        private GeoFenceSettings settings;

        private Container(GeoFenceSettings settings, DirectionLocation location) {
            this.settings = settings;
            this.location = location;
        }
    }
}
