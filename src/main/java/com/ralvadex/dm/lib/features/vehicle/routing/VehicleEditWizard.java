/*
 * Steps through the vehicle edit flow by turning view events into MainRouter calls on the screen
 * keys and builders from Screens.VEHICLE_EDIT.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;

import javax.inject.Inject;

public class VehicleEditWizard {
    private final VehicleEditInteractor vehicleEditInteractor;
    private final MainRouter router;

    @Inject
    public VehicleEditWizard(VehicleEditInteractor vehicleEditInteractor,
                             MainRouter router) {
        this.vehicleEditInteractor = vehicleEditInteractor;
        this.router = router;
    }

    public void start(boolean highlightMileage) {
        // Replaces the current screen rather than navigating forward, and the save screen carries
        // the highlight flag in its bundle.
        router.replaceScreen(Screens.VEHICLE_EDIT.openVehicleSave(highlightMileage));
    }

    public void onBrandSelected() {
        router.navigateTo(Screens.VEHICLE_EDIT.SCREEN_MODEL_SELECT);

    }

    public void onModelAndYearSelected() {
        // backTo(null) runs first, then replaceScreen is called with the bare key. This save
        // screen therefore gets no bundle and no highlight-mileage flag, unlike the one opened by
        // start.
        router.backTo(null);
        router.replaceScreen(Screens.VEHICLE_EDIT.SCREEN_VEHICLE_SAVE);

    }

    public void openBrand() {
        router.navigateTo(Screens.VEHICLE_EDIT.SCREEN_BRAND_SELECT);
    }

    public void openModel() {
        router.navigateTo(Screens.VEHICLE_EDIT.SCREEN_MODEL_SELECT);
    }

    public void onVehicleSaved() {
        // Reached only from the view model's successful save, so the flow is left only after the
        // vehicle is saved.
        router.exit();
    }
}
