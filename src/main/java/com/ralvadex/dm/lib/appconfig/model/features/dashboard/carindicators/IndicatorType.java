/*
 * Lists the indicator kinds that a CarIndicator can name. Gson reads and writes each constant
 * through the camel-case string in its SerializedName annotation rather than through the
 * constant's upper-case name. For example, the JSON value speed becomes SPEED, and SPEED is
 * written back as speed. An unknown string gives null rather than an error, so code that reads
 * CarIndicator.getIndicatorType must handle null.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators;

import com.google.gson.annotations.SerializedName;

/**
 * Indicator Type enum class
 */

public enum IndicatorType {

    /**
     * Renaming a constant in Java leaves the JSON form unchanged. Changing an annotation string,
     * however, stops it matching existing configuration data.
     */
    @SerializedName("engineOn")
    ENGINE_ON,

    @SerializedName("ignitionOn")
    IGNITION_ON,

    @SerializedName("speed")
    SPEED,

    @SerializedName("fuelLevel")
    FUEL_LEVEL,

    @SerializedName("fuelLevelLiters")
    FUEL_LEVEL_LITERS,

    @SerializedName("fuelConsumption")
    FUEL_CONSUMPTION,

    @SerializedName("fuelLevelCruisingRange")
    FUEL_LEVEL_CRUISING_RANGE,

    @SerializedName("mileage")
    MILEAGE,

    @SerializedName("voltage")
    VOLTAGE,

    @SerializedName("airbagCutoff")
    AIRBAG_CUTOFF,

    @SerializedName("insideTemperature")
    INSIDE_TEMPERATURE,

    @SerializedName("outsideTemperature")
    OUTSIDE_TEMPERATURE,

    @SerializedName("handbrakeIsSet")
    HANDBRAKE_IS_SET,

    @SerializedName("mileageTripA")
    MILEAGE_TRIP_A,

    @SerializedName("mileageTripB")
    MILEAGE_TRIP_B,

    @SerializedName("oilReplaceDistance")
    OIL_REPLACE_DISTANCE,

    @SerializedName("engineTemperatureTrouble")
    ENGINE_TEMPERATURE_TROUBLE,

    @SerializedName("brakeFluidTrouble")
    BRAKE_FLUID_TROUBLE,

    @SerializedName("checkEngineTrouble")
    CHECK_ENGINE_TROUBLE,

    /**
     * Matching is exact and case-sensitive: only absEspIsDisabled maps to ABS_ESP_IS_DISABLED, and
     * a variant such as absespIsDisabled would not.
     */
    @SerializedName("absEspIsDisabled")
    ABS_ESP_IS_DISABLED,

    @SerializedName("gearboxTemperatureTrouble")
    GEARBOX_TEMPERATURE_TROUBLE,

    @SerializedName("maintenanceRequired")
    MAINTENANCE_REQUIRED,

    @SerializedName("tireStatus")
    TIRE_STATUS,

    @SerializedName("oilPressureTrouble")
    OIL_PRESSURE_TROUBLE,

    @SerializedName("batteryTrouble")
    BATTERY_TROUBLE,

    @SerializedName("airbagTrouble")
    AIRBAG_TROUBLE,

    @SerializedName("tractionControlTrouble")
    TRACTION_CONTROL_TROUBLE,

    @SerializedName("headlightsTrouble")
    HEADLIGHTS_TROUBLE,

    @SerializedName("washerFluidAlert")
    WASHER_FLUID_ALERT,

    /**
     * The constants from here through EV_BATTERY_VOLTAGE carry the ev prefix in both the JSON
     * string and the constant name.
     */
    @SerializedName("evBatteryIsCharging")
    EV_BATTERY_IS_CHARGING,

    @SerializedName("evBatteryLevelPercents")
    EV_BATTERY_LEVEL_PERCENTS,

    @SerializedName("evBatteryCruisingRange")
    EV_BATTERY_CRUISING_RANGE,

    @SerializedName("evPowerDownAlert")
    EV_POWER_DOWN_ALERT,

    @SerializedName("evBatteryCapacity")
    EV_BATTERY_CAPACITY,

    @SerializedName("evBatteryTemperature")
    EV_BATTERY_TEMPERATURE,

    @SerializedName("evBatteryTroubles")
    EV_BATTERY_TROUBLES,

    @SerializedName("evBatteryVoltage")
    EV_BATTERY_VOLTAGE,

    @SerializedName("engineRpm")
    ENGINE_RPM,

    @SerializedName("globalServiceDistance")
    GLOBAL_SERVICE_DISTANCE,

    @SerializedName("frontBrakesPads")
    FRONT_BRAKES_PADS,

    @SerializedName("rearBrakesPads")
    REAR_BRAKES_PADS,

    @SerializedName("plannedOilReplaceDate")
    PLANNED_OIL_REPLACE_DATE,

    /**
     * Add new constants before the closing semicolon, each with its own annotation, or Gson falls
     * back to the constant's own name. Reordering constants does not change how Gson reads or
     * writes them, because it matches by string and not by position.
     */
    @SerializedName("plannedMaintenanceDate")
    PLANNED_MAINTENANCE_DATE;
}
