/*
 * Groups the vehicle screen sections read from JSON; it has one entry, the CarProfile under the
 * carProfile key, reached via Vehicle.getSections.
 */
package com.ralvadex.dm.lib.appconfig.model.features.vehicle;

import com.ralvadex.dm.lib.appconfig.model.features.vehicle.carprofile.CarProfile;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleSections implements Serializable {

    /**
     * Left null by Gson if carProfile is absent, so callers check it before reading flags.
     */
    @SerializedName("carProfile")
    private CarProfile carProfile;

    public VehicleSections() {
    }

    public VehicleSections(CarProfile carProfile) {
        this.carProfile = carProfile;
    }

    public CarProfile getCarProfile() {
        return carProfile;
    }

    public void setCarProfile(CarProfile carProfile) {
        this.carProfile = carProfile;
    }
}
