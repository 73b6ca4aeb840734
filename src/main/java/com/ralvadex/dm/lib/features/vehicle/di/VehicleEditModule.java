/*
 * Sets up the dependency scope for editing one vehicle. It supplies the vehicle being edited and
 * registers the interactor and the brand, model and edit view models as one instance each within
 * this scope.
 */
package com.ralvadex.dm.lib.features.vehicle.di;

import com.melvitec.sdk.model.Vehicle;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel;

public class VehicleEditModule extends ActivityModule {
    public VehicleEditModule(BaseActivity activity, UserVehicle userVehicle) {
        super(activity);

        // With no vehicle passed, an empty one is wrapped so a new vehicle can be created, and the
        // bound instance is never null.
        if (userVehicle == null) {
            userVehicle = new UserVehicle(new Vehicle());
        }

        bind(UserVehicle.class).toInstance(userVehicle);


        bind(VehicleEditInteractor.class).singletonInScope();
        bind(BrandSelectViewModel.class).singletonInScope();
        bind(ModelSelectViewModel.class).singletonInScope();

        bind(ModelSelectViewModel.class).singletonInScope();
        bind(VehicleEditViewModel.class).singletonInScope();
    }
}
