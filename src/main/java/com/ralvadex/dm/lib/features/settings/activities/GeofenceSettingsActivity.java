/*
 * Screen for picking a geofence zone on a map, with a save action in the toolbar. The view model
 * is wired to the map view and to the data binding in onCreate, publishes whether saving is
 * possible, and receives the back, home and save actions; the save item's enabled state and colour
 * follow that flag.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.databinding.ActivityGeofenceSettingsBinding;
import com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel;

import javax.inject.Inject;

public class GeofenceSettingsActivity extends BaseActivity {

    @Inject
    MapsController mapsController;
    @Inject
    GeofenceViewModel viewModel;

    private MenuItem saveMenuItem;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Notifications_SelectGeofenceZone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();
        ActivityGeofenceSettingsBinding binding = DataBindingUtil.bind(getContentView());

        // The view model becomes the map's initialization listener before initialize is called,
        // and setMap then gives it the map view and the same maps controller used for
        // initialization.
        binding.map.setOnMapInitializedListener(viewModel);
        binding.map.initialize(getSupportFragmentManager(), mapsController);
        viewModel.setMap(binding.map, mapsController);

        binding.setVm(viewModel);
        registerViewModel(viewModel);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_geofence_settings;
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerDisposable(
                viewModel.getSaveAvailableSubj().subscribe(this::setSaveMenuItemEnable)
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.geofence, menu);
        this.saveMenuItem = menu.findItem(R.id.action_save);
        // Until the menu exists saveMenuItem is null and setSaveMenuItemEnable returns early, so
        // the item starts disabled here and waits for the next value from the save availability
        // stream.
        if (saveMenuItem != null) {
            saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            setSaveMenuItemEnable(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        int id = item.getItemId();
        if (id == android.R.id.home) {
            viewModel.back();
            return true;
        }
        if (id == R.id.action_save) {
            viewModel.save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setSaveMenuItemEnable(boolean isEnabled) {
        if (saveMenuItem == null) {
            return;
        }
        saveMenuItem.setEnabled(isEnabled);
        UIUtils.changeMenuItemColor(saveMenuItem,
                ContextCompat.getColor(this,
                        (isEnabled)
                                ? R.color.ic_brand
                                : R.color.ic_disabled));
    }

    /**
     * super is not called, so pressing back does not finish the activity by itself; leaving the
     * screen is left to viewModel.back(), the same call the toolbar home button makes.
     */
    @Override
    public void onBackPressed() {
        viewModel.back();
    }
}
