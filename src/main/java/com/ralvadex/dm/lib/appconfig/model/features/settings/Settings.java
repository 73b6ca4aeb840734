package com.ralvadex.dm.lib.appconfig.model.features.settings;

import com.google.gson.annotations.SerializedName;
import com.ralvadex.dm.lib.appconfig.model.features.settings.carsettings.CarSettings;
import com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings.MainSettings;

import java.io.Serializable;

/**
 * Settings feature: the rows of the settings hub per role and the car settings offered.
 */
public class Settings implements Serializable {

    @SerializedName("mainSettings")
    private MainSettings mainSettings;

    @SerializedName("carSettings")
    private CarSettings carSettings;

    public MainSettings getMainSettings() {
        return mainSettings;
    }

    public CarSettings getCarSettings() {
        return carSettings;
    }
}
