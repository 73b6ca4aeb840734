package com.ralvadex.dm.lib.appconfig.model.features.settings.carsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Car settings offered, per section. A setting is on only when its section lists it.
 */
public class CarSettings implements Serializable {

    @SerializedName("locationTrackingSection")
    private List<CarSettingsItem> locationTrackingSection;

    @SerializedName("reportEmailSection")
    private List<CarSettingsItem> reportEmailSection;

    @SerializedName("serviceModeSection")
    private List<CarSettingsItem> serviceModeSection;

    @SerializedName("tripTypeSection")
    private List<CarSettingsItem> tripTypeSection;

    @SerializedName("generalSection")
    private List<CarSettingsItem> generalSection;

    @SerializedName("carStatus")
    private List<CarSettingsItem> carStatus;

    @SerializedName("valetModeSection")
    private List<CarSettingsItem> valetModeSection;

    public List<CarSettingsItem> getLocationTrackingSection() {
        return locationTrackingSection;
    }

    public List<CarSettingsItem> getReportEmailSection() {
        return reportEmailSection;
    }

    public List<CarSettingsItem> getServiceModeSection() {
        return serviceModeSection;
    }

    public List<CarSettingsItem> getTripTypeSection() {
        return tripTypeSection;
    }

    public List<CarSettingsItem> getGeneralSection() {
        return generalSection;
    }

    public List<CarSettingsItem> getCarStatus() {
        return carStatus;
    }

    public List<CarSettingsItem> getValetModeSection() {
        return valetModeSection;
    }
}
