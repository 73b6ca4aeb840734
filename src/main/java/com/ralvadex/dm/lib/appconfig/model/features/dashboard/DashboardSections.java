/*
 * Groups the dashboard's parts read from the JSON object under sections: health check, car info, a
 * list of car indicators, location and driving efficiency, each matched by its SerializedName key.
 * Only the indicator list is a collection, and the others are single nested objects. Any key
 * absent from the input leaves its field null, and the type does no checking of its own.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dashboard;

import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.CarIndicator;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carinfo.CarInfo;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.drivingefficiency.DrivingEfficiency;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.healthcheck.HealthCheck;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.location.Location;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Dashboard sections model class
 */

public class DashboardSections implements Serializable {

    @SerializedName("healthCheck")
    private HealthCheck healthCheck;

    @SerializedName("carInfo")
    private CarInfo carInfo;

    /**
     * Gson builds this list in the order of the JSON array, so order and any repeated indicator
     * entries are kept as received. An empty array gives an empty list, and a missing key gives
     * null.
     */
    @SerializedName("carIndicators")
    private List<CarIndicator> carIndicators;

    @SerializedName("location")
    private Location location;

    @SerializedName("drivingEfficiency")
    private DrivingEfficiency drivingEfficiency;

    public DashboardSections() {
    }

    public DashboardSections(
            HealthCheck healthCheck,
            CarInfo carInfo,
            List<CarIndicator> carIndicators,
            Location location,
            DrivingEfficiency drivingEfficiency) {
        this.healthCheck = healthCheck;
        this.carInfo = carInfo;
        this.carIndicators = carIndicators;
        this.location = location;
        this.drivingEfficiency = drivingEfficiency;
    }

    public HealthCheck getHealthCheck() {
        return healthCheck;
    }

    public void setHealthCheck(HealthCheck healthCheck) {
        this.healthCheck = healthCheck;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<CarIndicator> getCarIndicators() {
        return carIndicators;
    }

    public void setCarIndicators(List<CarIndicator> carIndicators) {
        this.carIndicators = carIndicators;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public DrivingEfficiency getDrivingEfficiency() {
        return drivingEfficiency;
    }

    public void setDrivingEfficiency(DrivingEfficiency drivingEfficiency) {
        this.drivingEfficiency = drivingEfficiency;
    }
}
