/*
 * Shows a map with a bottom info panel for a car's location and forwards user actions to an
 * injected view model. onCreate binds the views, initializes the map with the maps controller and
 * registers the view model as the map's initialization listener, then hands the map to the view
 * model. The view model's description, icon and buttons-visibility streams are observed on the
 * main thread and written into the panel. Button clicks and onResume are passed straight to the
 * view model.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MapActivity extends BaseActivity {

    @Inject MapViewModel viewModel;
    @Inject MapsController mapsController;

    private Toolbar toolbar;
    private BaseMapView mapView;
    private FloatingActionButton carLocationButton;
    private FloatingActionButton myLocationButton;
    private View infoPanel;
    private TextView titleView;
    private TextView descriptionView;
    private LinearLayout buttonsContainerView;
    private Button routeButton;
    private Button shareButton;

    private BottomSheetBehavior bottomSheetBehavior;
    private View bottomSheetContentView;

    /**
     * The analytics screen name depends on which intent flag is set. FROM_DASHBOARD is checked
     * first, so if both flags are true the car-location name is used; if neither is set, the base
     * name is used.
     */
    @Override
    protected Integer getScreenNameResId() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("FROM_DASHBOARD", false)) {
            return R.string.Screen_CarLocation_Map;
        } else if (intent.getBooleanExtra("FROM_RCC", false)) {
            return R.string.Screen_RCC_Map;
        } else {
            return super.getScreenNameResId();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        toolbar = findViewById(R.id.toolbar);
        mapView = findViewById(R.id.map);
        carLocationButton = findViewById(R.id.btn_location_vehicle);
        myLocationButton = findViewById(R.id.btn_location_user);
        infoPanel = findViewById(R.id.bottom_sheet_info);
        titleView = findViewById(R.id.tv_location);
        descriptionView = findViewById(R.id.tv_address);
        buttonsContainerView = findViewById(R.id.buttons_container);
        routeButton = findViewById(R.id.route_button);
        shareButton = findViewById(R.id.share_button);

        bottomSheetContentView = findViewById(R.id.bottom_sheet_content);

        bottomSheetBehavior = BottomSheetBehavior.from(infoPanel);
        // The panel starts expanded so that the location text and buttons are visible right away.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Only the title is static; the address text comes from the description stream.
        titleView.setText(String.format("%s:", getString(R.string.car_location)));

        // The listener is registered before initialize so that the view model is in place for the
        // map's initialization callback.
        mapView.setOnMapInitializedListener(viewModel);
        mapView.initialize(getSupportFragmentManager(), mapsController);
        viewModel.setMap(mapView, mapsController);

        // Returning true consumes every touch on the panel content and reports it as handled.
        bottomSheetContentView.setOnTouchListener((v, event) -> true);

        carLocationButton.setOnClickListener(v -> handleCarLocationClick());
        myLocationButton.setOnClickListener(v -> handleMyLocationClick());
        routeButton.setOnClickListener(v -> handleRouteClick());
        shareButton.setOnClickListener(v -> handlerShareClick());

        registerViewModel(viewModel);

        buildToolbar();

        // The event is logged only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            analytics.log(R.string.RCC_Map_ScreenOpened);
        }

        // Each stream is observed on the main thread because its handler updates views, and errors
        // are logged through Timber rather than left without an error handler.
        registerDisposable(
                viewModel.getDescription()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleDescription, Timber::e),
                viewModel.getDescriptionIcon()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleDescriptionIcon, Timber::e),
                viewModel.isButtonsVisible()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleButtonsVisible, Timber::e));
    }

    private void buildToolbar() {
        setToolbar(toolbar);
        setToolbarBackButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selecting the toolbar's home item closes the screen; all other items go to the base
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    protected void handleCarLocationClick() {
        viewModel.toMyCar();
    }

    protected void handleMyLocationClick() {
        viewModel.toMyLocation();
    }

    protected void handleCloseMapClick() {
        viewModel.close();
    }

    protected void handleRouteClick() {
        viewModel.createRoute();
    }

    protected void handlerShareClick() {
        viewModel.share();
    }

    protected void handleDescription(String description) {
        descriptionView.setText(description);
    }

    protected void handleDescriptionIcon(Integer resourceId) {
        // The resource id becomes the start drawable, and the zeros mean no drawable on the other
        // sides, so the icon sits before the address text.
        descriptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(resourceId, 0, 0, 0);
    }

    protected void handleButtonsVisible(boolean isVisible) {
        // GONE is used rather than INVISIBLE, so the hidden container takes up no space in the
        // panel.
        buttonsContainerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
