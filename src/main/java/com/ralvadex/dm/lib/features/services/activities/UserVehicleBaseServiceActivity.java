/*
 * Routes the results of two child screens to the user-vehicle view model. A vehicle choice goes to
 * selectUserVehicle, and a non-OK result goes to onBack. A successful ownership proof triggers
 * selectCar. registerViewModel must be called before any result arrives, because onActivityResult
 * uses the stored reference directly.
 */
package com.ralvadex.dm.lib.features.services.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.viewmodels.UserVehicleBasedServiceViewModel;

public class UserVehicleBaseServiceActivity extends BaseServiceActivity {

    /**
     * Set only by registerViewModel below.
     */
    private UserVehicleBasedServiceViewModel userVehicleBaseViewModel;

    public void registerViewModel(UserVehicleBasedServiceViewModel viewModel) {
        super.registerViewModel(viewModel);
        userVehicleBaseViewModel = viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 560: user vehicle selection, 4352: proof of ownership
        if (requestCode == 560) {
            if(resultCode == RESULT_OK){
                Bundle extras = data.getExtras();

                // The vehicle is passed on only when the extras hold a "car" entry; otherwise an
                // OK result does nothing.
                if(extras != null && extras.containsKey("car")){
                    userVehicleBaseViewModel.selectUserVehicle((UserVehicle) extras.getSerializable("car"));
                }
            } else {
                // Any result other than RESULT_OK goes to onBack.
                userVehicleBaseViewModel.onBack();
            }
        } else if (requestCode == 4352
                && resultCode == RESULT_OK
                && data!= null && data.getExtras() != null) {
            Bundle extras = data.getExtras();

            // A missing flag defaults to false, so selectCar runs only when the extra is
            // explicitly true.
            if (extras.getBoolean("BUNDLE_POO_SUCCESS", false)) {
                userVehicleBaseViewModel.selectCar();
            }
        }
    }
}
