/*
 * Turns one configured car indicator and a snapshot of device sensor readings into what a
 * dashboard cell shows: a drawable for the box and list layouts, a title string resource for each
 * layout, and a formatted value string. The indicator type taken from the config item is the key
 * of a switch in every public method. Boolean sensor flags pick an on/off or good/bad drawable
 * whose name is built from the type's resource name and a layout suffix, with a generic drawable
 * as the last fallback. Values come from the injected formatter or from localized strings, and a
 * null value marks missing data, which the factory uses to drop the indicator. A second
 * constructor makes a loading placeholder that carries no indicator data.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.TirePressureStatusType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.CarIndicator;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.IndicatorType;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.IndicatorTypeExt;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dashboard.DashboardExt;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * No method in this class reassigns the indicator fields after construction, so the config item
 * and type stay fixed for the life of an instance; sensor readings are read through the sensors
 * object at each call.
 */
public class DashboardIndicatorState extends DashboardViewState {
    /**
     * Suffix for box-layout drawable names. getGenericIcon compares the scale argument against
     * this exact string, so any other scale value gets the list-sized generic drawable.
     */
    private static final String DRAWABLE_NAME_POSTFIX_BOX = "_box";
    /**
     * Suffix for list-layout drawable names, passed as the scale argument by the list icon
     * helpers.
     */
    private static final String DRAWABLE_NAME_POSTFIX_LIST = "_list";

    /**
     * Formats distances, temperatures, voltages, volumes, percents, capacity, speed and fuel
     * consumption for getValue; it stays null in the loading placeholder.
     */
    protected ValuesFormatter valuesFormatter;

    /**
     * Config entry for this indicator; its box and list custom-icon flags decide whether a
     * drawable named after the type overrides the per-type state icon.
     */
    protected CarIndicator configItem;
    /**
     * Copied from configItem at construction and used as the key of every switch in this class.
     */
    protected IndicatorType type;
    /**
     * Read on every icon and value request rather than cached, so results reflect whatever this
     * object holds at call time.
     */
    protected DeviceSensors sensors;

    /**
     * Returns the state only when getValue yields text, so an indicator whose sensor field is
     * absent, or a tire status with no known wheel, gives null instead; callers must handle null.
     * getValue runs once here and again each time the view asks for the value.
     */
    public static DashboardIndicatorState create(Context context, ValuesFormatter valuesFormatter,
                                                 DeviceSensors sensors, CarIndicator configItem) {
        // The four-argument constructor takes configItem before sensors, the reverse of this
        // factory's parameter order.
        DashboardIndicatorState result = new DashboardIndicatorState(context, valuesFormatter,
                configItem, sensors);

        if (result.getValue() != null) {
            return result;
        }

        return null;
    }

    /**
     * Builds the loading placeholder; no config, formatter or sensors are attached.
     */
    public static DashboardIndicatorState create(Context context) {
        return new DashboardIndicatorState(context);
    }

    /**
     * Only the loading flag is set; configItem, type, sensors and valuesFormatter stay null, while
     * the title methods switch on type and the icon and value methods also read sensors and
     * configItem.
     */
    public DashboardIndicatorState(Context context) {
        super(context);
        isLoading = true;
    }

    /**
     * Reads the indicator type from configItem immediately, so configItem must be non-null;
     * sensors and valuesFormatter are only stored here and used later.
     */
    public DashboardIndicatorState(Context context, ValuesFormatter valuesFormatter,
                                   CarIndicator configItem, DeviceSensors sensors) {
        super(context);
        this.valuesFormatter = valuesFormatter;
        this.configItem = configItem;
        this.type = configItem.getIndicatorType();
        this.sensors = sensors;
        isLoading = false;
    }

    public IndicatorType getType() {
        return type;
    }

    /**
     * Resolves the box drawable in up to four steps: a drawable named after the type when the
     * config asks for a custom box icon, then the per-type state icon from the switch, then, for
     * types the switch does not list, a drawable with that same type-based name, and finally the
     * generic box drawable. Resources.getIdentifier returns 0 when no drawable of that name exists
     * in this package, which is what each lookup tests.
     */
    public int getIconBoxRes() {
        // Built as "ic_" + the type's resource name + "_box"; for a resource name of "speed" this
        // is ic_speed_box.
        String resourceName = "ic_" + IndicatorTypeExt.getResName(type) + DRAWABLE_NAME_POSTFIX_BOX;

        // When a custom icon is requested but no drawable of that name exists, control falls
        // through to the normal per-type choice rather than to the generic icon.
        if (configItem.isBoxCustomIcon()) {
            int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
            if (resId != 0) {
                return resId;
            }
        }

        // Every case below returns, so only types not listed here reach the name lookup after the
        // switch.
        switch (type) {
            case ENGINE_ON:
                // Nullable sensor flags are passed through unchanged; a null reading selects the
                // _off variant inside getEnabledIcon.
                return getEnabledIconBox(type, sensors.isEngineOn());

            case IGNITION_ON:
                return getEnabledIconBox(type, sensors.isIgnitionOn());

            case HANDBRAKE_IS_SET:
                return getEnabledIconBox(type, sensors.isHandbrake());

            // Inverted: the _on icon shows only when the cutoff flag is FALSE, while TRUE and a
            // null reading both show _off.
            case AIRBAG_CUTOFF:
                return getEnabledIconBox(type, Boolean.FALSE.equals(sensors.isAirbagCutoff()));

            // Same inversion as airbag cutoff: a reported FALSE gives _on, while TRUE or an
            // unknown reading gives _off.
            case ABS_ESP_IS_DISABLED:
                return getEnabledIconBox(type, Boolean.FALSE.equals(sensors.isAbsEspIsDisabled()));

            // A missing battery info object and a null charging flag both give the _off icon; only
            // TRUE gives _on.
            case EV_BATTERY_IS_CHARGING:
                return getEnabledIconBox(type,
                        sensors.getEvBatteryInfo() != null && Boolean.TRUE.equals(sensors.getEvBatteryInfo().isCharging()));

            // Trouble flags map to _bad only when TRUE; FALSE and null both select _good inside
            // getTroubleIcon.
            case BRAKE_FLUID_TROUBLE:
                return getTroubleIconBox(type, sensors.isBrakesFluidTrouble());

            case ENGINE_TEMPERATURE_TROUBLE:
                return getTroubleIconBox(type, sensors.isEngineTemperatureTrouble());

            case CHECK_ENGINE_TROUBLE:
                return getTroubleIconBox(type, sensors.isCheckEngineTrouble());

            case GEARBOX_TEMPERATURE_TROUBLE:
                return getTroubleIconBox(type, sensors.isGearboxTemperatureTrouble());

            case MAINTENANCE_REQUIRED:
                return getTroubleIconBox(type, sensors.isMaintenanceRequired());

            case OIL_PRESSURE_TROUBLE:
                return getTroubleIconBox(type, sensors.isOilPressureTrouble());

            // Tire status uses fixed drawables instead of a type-named lookup: bad when any known
            // status among the overall status and the four wheels is FAULT, ALERT or LOW,
            // otherwise good.
            case TIRE_STATUS:
                if (sensors.getTirePressure() != null) {
                    // Gathers at most five statuses: the overall one unless it is null or UNKNOWN,
                    // plus each wheel entry that passes DashboardExt.isNotNullAndUnknown.
                    List<TirePressureStatusType> tirePressureStatusTypes = new ArrayList<>();

                    if (sensors.getTirePressure().getOverallStatus() != null &&
                            sensors.getTirePressure().getOverallStatus() != TirePressureStatusType.UNKNOWN) {
                        tirePressureStatusTypes.add(sensors.getTirePressure().getOverallStatus());
                    }

                    if (sensors.getTirePressure() != null) {
                        // Wheels are added in a fixed order: left fore, left rear, right fore,
                        // right rear.
                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getLeftFore())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getLeftFore().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getLeftRear())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getLeftRear().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getRightFore())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getRightFore().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getRightRear())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getRightRear().getTirePressureStatus());
                        }
                    }

                    // The loop variable shadows the type field inside this block only. Example:
                    // overall status UNKNOWN and left rear LOW leave the list as [LOW], so the bad
                    // icon is returned.
                    for (TirePressureStatusType type : tirePressureStatusTypes) {
                        if (
                                type == TirePressureStatusType.FAULT ||
                                        type == TirePressureStatusType.ALERT ||
                                        type == TirePressureStatusType.LOW
                                ) {
                            return R.drawable.ic_tirestatus_bad_box;
                        }
                    }

                    // An empty list, meaning nothing known was reported, also ends here and shows
                    // the good icon, whereas getValue returns null for the same input.
                    return R.drawable.ic_tirestatus_good_box;

                } else {
                    // A missing tire pressure object still shows the good icon.
                    return R.drawable.ic_tirestatus_good_box;
                }

            case BATTERY_TROUBLE:
                return getTroubleIconBox(type, sensors.isBatteryTrouble());

            case AIRBAG_TROUBLE:
                return getTroubleIconBox(type, sensors.isAirbagTrouble());

            case TRACTION_CONTROL_TROUBLE:
                return getTroubleIconBox(type, sensors.isTractionControlTrouble());

            case HEADLIGHTS_TROUBLE:
                return getTroubleIconBox(type, sensors.isHeadlightsTrouble());

            case WASHER_FLUID_ALERT:
                return getTroubleIconBox(type, sensors.isWasherFluidAlert());

            case EV_POWER_DOWN_ALERT:
                return getTroubleIconBox(type, sensors.isEvPowerDownAlert());

            // Any nonzero trouble flags count as trouble; a missing info object or null flags give
            // _good. For example flags 4 give _bad and flags 0 give _good.
            case EV_BATTERY_TROUBLES:
                return getTroubleIconBox(type,
                        sensors.getEvBatteryInfo() != null &&
                                sensors.getEvBatteryInfo().getTroubleFlags() != null &&
                                sensors.getEvBatteryInfo().getTroubleFlags() != 0);

        }

        // Reached by value-only types such as SPEED or MILEAGE, which have no on/off or good/bad
        // state. This uses the same name as the custom-icon check, so it finds that drawable even
        // when the custom flag is off.
        int resId = context.getResources()
                .getIdentifier(resourceName, "drawable", context.getPackageName());

        if (resId != 0) {
            return resId;
        }

        // Last resort when no drawable named after the type exists.
        return R.drawable.ic_generic_box;
    }

    /**
     * Mirrors getIconBoxRes step for step with the _list suffix, the list custom-icon flag and the
     * generic list drawable; both switches handle the same set of types, only in a different
     * order.
     */
    public int getIconListRes() {
        String resourceName = "ic_" + IndicatorTypeExt.getResName(type) + DRAWABLE_NAME_POSTFIX_LIST;

        // Uses isListCustomIcon, independent of the box flag, so one layout can show a custom
        // drawable while the other shows the state icon.
        if (configItem.isListCustomIcon()) {
            int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
            if (resId != 0) {
                return resId;
            }
        }

        switch (type) {
            case ENGINE_ON:
                return getEnabledIconList(type, sensors.isEngineOn());

            case AIRBAG_CUTOFF:
                // Inverted as in the box variant: _on only when the cutoff flag is FALSE.
                return getEnabledIconList(type, Boolean.FALSE.equals(sensors.isAirbagCutoff()));

            case IGNITION_ON:
                return getEnabledIconList(type, sensors.isIgnitionOn());

            case HANDBRAKE_IS_SET:
                return getEnabledIconList(type, sensors.isHandbrake());

            case ABS_ESP_IS_DISABLED:
                return getEnabledIconList(type, Boolean.FALSE.equals(sensors.isAbsEspIsDisabled()));

            case EV_BATTERY_IS_CHARGING:
                return getEnabledIconList(type,
                        sensors.getEvBatteryInfo() != null && Boolean.TRUE.equals(sensors.getEvBatteryInfo().isCharging()));

            case BRAKE_FLUID_TROUBLE:
                return getTroubleIconList(type, sensors.isBrakesFluidTrouble());

            case ENGINE_TEMPERATURE_TROUBLE:
                return getTroubleIconList(type, sensors.isEngineTemperatureTrouble());

            case CHECK_ENGINE_TROUBLE:
                return getTroubleIconList(type, sensors.isCheckEngineTrouble());

            case GEARBOX_TEMPERATURE_TROUBLE:
                return getTroubleIconList(type, sensors.isGearboxTemperatureTrouble());

            case MAINTENANCE_REQUIRED:
                return getTroubleIconList(type, sensors.isMaintenanceRequired());

            case OIL_PRESSURE_TROUBLE:
                return getTroubleIconList(type, sensors.isOilPressureTrouble());

            // Same aggregation as the box variant, returning the list-sized tire drawables; a
            // missing or empty status set shows the good icon.
            case TIRE_STATUS:
                if (sensors.getTirePressure() != null) {
                    List<TirePressureStatusType> tirePressureStatusTypes = new ArrayList<>();

                    if (sensors.getTirePressure().getOverallStatus() != null &&
                            sensors.getTirePressure().getOverallStatus() != TirePressureStatusType.UNKNOWN) {
                        tirePressureStatusTypes.add(sensors.getTirePressure().getOverallStatus());
                    }

                    if (sensors.getTirePressure() != null) {
                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getLeftFore())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getLeftFore().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getLeftRear())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getLeftRear().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getRightFore())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getRightFore().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getRightRear())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getRightRear().getTirePressureStatus());
                        }
                    }

                    // Returns at the first FAULT, ALERT or LOW status, checking the overall status
                    // before the wheels.
                    for (TirePressureStatusType type : tirePressureStatusTypes) {
                        if (
                                type == TirePressureStatusType.FAULT ||
                                        type == TirePressureStatusType.ALERT ||
                                        type == TirePressureStatusType.LOW
                                ) {
                            return R.drawable.ic_tirestatus_bad_list;
                        }
                    }

                    return R.drawable.ic_tirestatus_good_list;

                } else {
                    return R.drawable.ic_tirestatus_good_list;
                }

            case BATTERY_TROUBLE:
                return getTroubleIconList(type, sensors.isBatteryTrouble());

            case AIRBAG_TROUBLE:
                return getTroubleIconList(type, sensors.isAirbagTrouble());

            case TRACTION_CONTROL_TROUBLE:
                return getTroubleIconList(type, sensors.isTractionControlTrouble());

            case HEADLIGHTS_TROUBLE:
                return getTroubleIconList(type, sensors.isHeadlightsTrouble());

            case WASHER_FLUID_ALERT:
                return getTroubleIconList(type, sensors.isWasherFluidAlert());

            case EV_POWER_DOWN_ALERT:
                return getTroubleIconList(type, sensors.isEvPowerDownAlert());

            // Nonzero flags pick _bad, in line with the failure text getValue shows for nonzero
            // flags.
            case EV_BATTERY_TROUBLES:
                return getTroubleIconList(type,
                        sensors.getEvBatteryInfo() != null &&
                                sensors.getEvBatteryInfo().getTroubleFlags() != null &&
                                sensors.getEvBatteryInfo().getTroubleFlags() != 0);

        }

        // Fallback for types without a state icon; same name as the custom list lookup.
        int resId = context.getResources()
                .getIdentifier(resourceName, "drawable", context.getPackageName());

        if (resId != 0) {
            return resId;
        }

        // Shown when no list drawable named after the type exists.
        return R.drawable.ic_generic_list;
    }

    /**
     * Maps the type to its box-layout title. Types worded differently in the two layouts use *_box
     * resources here, and the rest share a string with getListTitleRes. Every type not listed gets
     * the generic title.
     */
    public int getBoxTitleRes() {
        switch (type) {
            case ENGINE_ON:
                return R.string.engine_indicator_name;
            case OIL_REPLACE_DISTANCE:
                return R.string.engine_oil_change_indicator_name;
            case OUTSIDE_TEMPERATURE:
                return R.string.outside_temperature_indicator_name;
            case INSIDE_TEMPERATURE:
                return R.string.unit_temperature_indicator_name_box;
            case VOLTAGE:
                return R.string.indicator_battery;
            case MILEAGE:
                return R.string.mileage_indicator_name;
            case MILEAGE_TRIP_A:
                return R.string.mileage_trip_a_indicator_name_box;
            case MILEAGE_TRIP_B:
                return R.string.mileage_trip_b_indicator_name_box;
            case SPEED:
                return R.string.speed_indicator_name;
            case ENGINE_RPM:
                return R.string.rpm_indicator_name;
            case AIRBAG_CUTOFF:
                return R.string.airbag_indicator_name_box;
            case FUEL_CONSUMPTION:
                return R.string.fuel_consumption_indicator_name_box;
            case FUEL_LEVEL_LITERS:
                return R.string.fuel_level_indicator_name;
            case FUEL_LEVEL:
                return R.string.fuel_level_percent_indicator_name;
            case FUEL_LEVEL_CRUISING_RANGE:
                return R.string.fuel_distance_indicator_name;
            case IGNITION_ON:
                return R.string.ignition_on_indicator_name;
            case HANDBRAKE_IS_SET:
                return R.string.handbrake_is_set_indicator_name;
            case ABS_ESP_IS_DISABLED:
                return R.string.abs_esp_indicator_name;
            // Shares the oil change title with OIL_REPLACE_DISTANCE, so on screen the two
            // indicators differ only by their value: a month and year versus a distance.
            case PLANNED_OIL_REPLACE_DATE:
                return R.string.engine_oil_change_indicator_name;
            case TIRE_STATUS:
                return R.string.tire_pressure_indicator_name;
            case BRAKE_FLUID_TROUBLE:
                return R.string.brake_fluid_indicator_name;
            case ENGINE_TEMPERATURE_TROUBLE:
                return R.string.engine_temperature_trouble_indicator_name_box;
            case CHECK_ENGINE_TROUBLE:
                return R.string.check_engine_trouble_indicator_name;
            case GEARBOX_TEMPERATURE_TROUBLE:
                return R.string.gearbox_temperature_trouble_indicator_name_box;
            case MAINTENANCE_REQUIRED:
                return R.string.maintenance_required_indicator_name;
            case OIL_PRESSURE_TROUBLE:
                return R.string.oil_pressure_trouble_indicator_name;
            case PLANNED_MAINTENANCE_DATE:
                return R.string.next_service_indicator_name;
            case GLOBAL_SERVICE_DISTANCE:
                return R.string.service_distance_indicator_name;
            case REAR_BRAKES_PADS:
                return R.string.rear_brake_pads_indicator_name_box;
            case FRONT_BRAKES_PADS:
                return R.string.front_brake_pads_indicator_name_box;
            case BATTERY_TROUBLE:
                return R.string.voltage_indicator_name;
            case AIRBAG_TROUBLE:
                return R.string.airbag_trouble_indicator_name;
            case TRACTION_CONTROL_TROUBLE:
                return R.string.traction_control_trouble_indicator_name_box;
            case HEADLIGHTS_TROUBLE:
                return R.string.headlights_trouble_indicator_name;
            case WASHER_FLUID_ALERT:
                return R.string.washer_fluid_indicator_name;
            case EV_BATTERY_LEVEL_PERCENTS:
                return R.string.ev_battery_level_percents_indicator_name_box;
            case EV_BATTERY_CAPACITY:
                return R.string.ev_battery_capacity_indicator_name;
            case EV_BATTERY_CRUISING_RANGE:
                return R.string.ev_battery_cruising_range_indicator_name;
            case EV_BATTERY_VOLTAGE:
                return R.string.ev_battery_voltage_indicator_name;
            case EV_BATTERY_TEMPERATURE:
                return R.string.ev_battery_temperature_indicator_name_box;
            case EV_BATTERY_TROUBLES:
                return R.string.ev_battery_troubles_indicator_name_box;
            case EV_BATTERY_IS_CHARGING:
                return R.string.ev_battery_is_charging_indicator_name;
            case EV_POWER_DOWN_ALERT:
                return R.string.ev_power_down_alert_indicator_name;

            // Gives a valid string resource for every type not listed above, so the method never
            // has to return 0.
            default:
                return R.string.generic_indicator_name;
        }
    }

    /**
     * List-layout counterpart of getBoxTitleRes; it differs only where a *_list resource replaces
     * the *_box one, as for inside temperature, trip mileages, airbag cutoff, fuel consumption,
     * the temperature troubles, brake pads, traction control and three EV battery types.
     */
    public int getListTitleRes() {
        switch (type) {
            case ENGINE_ON:
                return R.string.engine_indicator_name;
            case OIL_REPLACE_DISTANCE:
                return R.string.engine_oil_change_indicator_name;
            case OUTSIDE_TEMPERATURE:
                return R.string.outside_temperature_indicator_name;
            case INSIDE_TEMPERATURE:
                return R.string.unit_temperature_indicator_name_list;
            case VOLTAGE:
                return R.string.indicator_battery;
            case MILEAGE:
                return R.string.mileage_indicator_name;
            case MILEAGE_TRIP_A:
                return R.string.mileage_trip_a_indicator_name_list;
            case MILEAGE_TRIP_B:
                return R.string.mileage_trip_b_indicator_name_list;
            case SPEED:
                return R.string.speed_indicator_name;
            case ENGINE_RPM:
                return R.string.rpm_indicator_name;
            case AIRBAG_CUTOFF:
                return R.string.airbag_indicator_name_list;
            case FUEL_CONSUMPTION:
                return R.string.fuel_consumption_indicator_name_list;
            case FUEL_LEVEL_LITERS:
                return R.string.fuel_level_indicator_name;
            case FUEL_LEVEL:
                return R.string.fuel_level_percent_indicator_name;
            case FUEL_LEVEL_CRUISING_RANGE:
                return R.string.fuel_distance_indicator_name;
            case IGNITION_ON:
                return R.string.ignition_on_indicator_name;
            case HANDBRAKE_IS_SET:
                return R.string.handbrake_is_set_indicator_name;
            case ABS_ESP_IS_DISABLED:
                return R.string.abs_esp_indicator_name;
            case PLANNED_OIL_REPLACE_DATE:
                return R.string.engine_oil_change_indicator_name;
            case TIRE_STATUS:
                return R.string.tire_pressure_indicator_name;
            case BRAKE_FLUID_TROUBLE:
                return R.string.brake_fluid_indicator_name;
            case ENGINE_TEMPERATURE_TROUBLE:
                return R.string.engine_temperature_trouble_indicator_name_list;
            case CHECK_ENGINE_TROUBLE:
                return R.string.check_engine_trouble_indicator_name;
            case GEARBOX_TEMPERATURE_TROUBLE:
                return R.string.gearbox_temperature_trouble_indicator_name_list;
            case MAINTENANCE_REQUIRED:
                return R.string.maintenance_required_indicator_name;
            case OIL_PRESSURE_TROUBLE:
                return R.string.oil_pressure_trouble_indicator_name;
            case PLANNED_MAINTENANCE_DATE:
                return R.string.next_service_indicator_name;
            case GLOBAL_SERVICE_DISTANCE:
                return R.string.service_distance_indicator_name;
            case REAR_BRAKES_PADS:
                return R.string.rear_brake_pads_indicator_name_list;
            case FRONT_BRAKES_PADS:
                return R.string.front_brake_pads_indicator_name_list;
            case BATTERY_TROUBLE:
                return R.string.voltage_indicator_name;
            case AIRBAG_TROUBLE:
                return R.string.airbag_trouble_indicator_name;
            case TRACTION_CONTROL_TROUBLE:
                return R.string.traction_control_trouble_indicator_name_list;
            case HEADLIGHTS_TROUBLE:
                return R.string.headlights_trouble_indicator_name;
            case WASHER_FLUID_ALERT:
                return R.string.washer_fluid_indicator_name;
            case EV_BATTERY_LEVEL_PERCENTS:
                return R.string.ev_battery_level_percents_indicator_name_list;
            case EV_BATTERY_CAPACITY:
                return R.string.ev_battery_capacity_indicator_name;
            case EV_BATTERY_CRUISING_RANGE:
                return R.string.ev_battery_cruising_range_indicator_name;
            case EV_BATTERY_VOLTAGE:
                return R.string.ev_battery_voltage_indicator_name;
            case EV_BATTERY_TEMPERATURE:
                return R.string.ev_battery_temperature_indicator_name_list;
            case EV_BATTERY_TROUBLES:
                return R.string.ev_battery_troubles_indicator_name_list;
            case EV_BATTERY_IS_CHARGING:
                return R.string.ev_battery_is_charging_indicator_name;
            case EV_POWER_DOWN_ALERT:
                return R.string.ev_power_down_alert_indicator_name;

            // Same generic fallback as the box title.
            default:
                return R.string.generic_indicator_name;
        }
    }

    /**
     * Returns display text for the current reading, or null when the sensor value this type needs
     * is absent; create relies on that null to drop the indicator. Each case either returns inside
     * its null check or breaks to the final return null, and since the switch has no default,
     * unlisted types also end at null.
     */
    public String getValue() {
        switch (type) {
            case ENGINE_ON:
                // The nullable flag is checked first so that an unknown engine state yields null
                // rather than the off text.
                if (sensors.isEngineOn() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.isEngineOn())));
                }
                break;

            case OIL_REPLACE_DISTANCE:
                if (sensors.getOilReplaceDistance() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getOilReplaceDistance());
                }
                break;

            case OUTSIDE_TEMPERATURE:
                if (sensors.getOutsideTemperature() != null) {
                    return valuesFormatter.formatTemperature(sensors.getOutsideTemperature());
                }
                break;

            case INSIDE_TEMPERATURE:
                if (sensors.getInsideTemperature() != null) {
                    return valuesFormatter.formatTemperature(sensors.getInsideTemperature());
                }
                break;

            case VOLTAGE:
                // Uses the single-argument formatVoltage, unlike the EV battery voltage case
                // below.
                if (sensors.getVoltageLevelInfo().getValue() != null) {
                    return valuesFormatter.formatVoltage(sensors.getVoltageLevelInfo().getValue());
                }
                break;

            case MILEAGE:
                if (sensors.getMileage() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getMileage());
                }
                break;

            case MILEAGE_TRIP_A:
                if (sensors.getMileageTripA() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getMileageTripA());
                }
                break;

            case MILEAGE_TRIP_B:
                if (sensors.getMileageTripB() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getMileageTripB());
                }
                break;

            case SPEED:
                if (sensors.getSpeed() != null) {
                    return valuesFormatter.formatSpeedFull(sensors.getSpeed());
                }
                break;

            // Formatted through NumberUtils.getInteger rather than valuesFormatter.
            case ENGINE_RPM:
                if (sensors.getEngineRpm() != null) {
                    return NumberUtils.getInteger(sensors.getEngineRpm());
                }
                break;

            // Text is inverted like the icon: a FALSE cutoff flag reads as on and TRUE as off.
            case AIRBAG_CUTOFF:
                if (sensors.isAirbagCutoff() != null) {
                    return context.getString(getOnOffRes(Boolean.FALSE.equals(sensors.isAirbagCutoff())));
                }
                break;

            case FUEL_CONSUMPTION:
                if (sensors.getFuelConsumption() != null) {
                    return valuesFormatter.formatFuelConsumption(sensors.getFuelConsumption());
                }
                break;

            // Liters, percents and cruising range all come from the fuel level info object, read
            // afresh on each call.
            case FUEL_LEVEL_LITERS:
                Integer liters = sensors.getFuelLevelInfo().getLiters();
                if (liters != null) {
                    return valuesFormatter.formatVolume(liters);
                }
                break;

            case FUEL_LEVEL:
                Integer percents = sensors.getFuelLevelInfo().getPercents();
                if (percents != null) {
                    return valuesFormatter.formatPercents(percents);
                }
                break;

            case FUEL_LEVEL_CRUISING_RANGE:
                if (sensors.getFuelLevelInfo().getCruisingRange() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getFuelLevelInfo().getCruisingRange());
                }
                break;

            case IGNITION_ON:
                if (sensors.isIgnitionOn() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.isIgnitionOn())));
                }
                break;

            case HANDBRAKE_IS_SET:
                if (sensors.isHandbrake() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.isHandbrake())));
                }
                break;

            // Inverted as for airbag cutoff: FALSE reads as on and TRUE as off.
            case ABS_ESP_IS_DISABLED:
                if (sensors.isAbsEspIsDisabled() != null) {
                    return context.getString(getOnOffRes(Boolean.FALSE.equals(sensors.isAbsEspIsDisabled())));
                }
                break;

            // Shown as month and year after the offset shift in formatPlannedDate.
            case PLANNED_OIL_REPLACE_DATE:
                if (sensors.getPlannedOilReplaceDate() != null) {
                    return formatPlannedDate(sensors.getPlannedOilReplaceDate());
                }
                break;
            // TRUE shows the low text and FALSE the normal text; a null flag breaks to null like
            // any other missing reading.
            case BRAKE_FLUID_TROUBLE:
                if (sensors.isBrakesFluidTrouble() != null) {
                    if (Boolean.TRUE.equals(sensors.isBrakesFluidTrouble())) {
                        return context.getString(R.string.dashboard_indicator_low_value);
                    } else {
                        return context.getString(R.string.dashboard_indicator_normal_value);
                    }
                }
                break;
            // Each trouble type has its own wording pair: high/normal for the temperature
            // troubles, check/normal for check engine and oil pressure, required/status ok for
            // maintenance. These strings do not affect which icon is chosen.
            case ENGINE_TEMPERATURE_TROUBLE:
                if (sensors.isEngineTemperatureTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isEngineTemperatureTrouble()) ?
                            R.string.dashboard_indicator_high_value : R.string.dashboard_indicator_normal_value);
                }
                break;
            case CHECK_ENGINE_TROUBLE:
                if (sensors.isCheckEngineTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isCheckEngineTrouble()) ?
                            R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_normal_value);
                }
                break;
            case GEARBOX_TEMPERATURE_TROUBLE:
                if (sensors.isGearboxTemperatureTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isGearboxTemperatureTrouble()) ?
                            R.string.dashboard_indicator_high_value : R.string.dashboard_indicator_normal_value);
                }
                break;
            case MAINTENANCE_REQUIRED:
                if (sensors.isMaintenanceRequired() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isMaintenanceRequired()) ?
                            R.string.dashboard_indicator_required_value : R.string.dashboard_indicator_status_ok_value);
                }
                break;
            case OIL_PRESSURE_TROUBLE:
                if (sensors.isOilPressureTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isOilPressureTrouble()) ?
                            R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_normal_value);
                }
                break;
            // Unlike the other cases this one returns on every path and never breaks; a missing
            // tire pressure object returns null.
            case TIRE_STATUS:
                if (sensors.getTirePressure() != null) {
                    List<TirePressureStatusType> tirePressureStatusTypes = new ArrayList<>();

                    if (sensors.getTirePressure().getOverallStatus() != null &&
                            sensors.getTirePressure().getOverallStatus() != TirePressureStatusType.UNKNOWN) {
                        tirePressureStatusTypes.add(sensors.getTirePressure().getOverallStatus());
                    }

                    if (sensors.getTirePressure() != null) {
                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getLeftFore())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getLeftFore().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getLeftRear())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getLeftRear().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getRightFore())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getRightFore().getTirePressureStatus());
                        }

                        if (DashboardExt.isNotNullAndUnknown(sensors.getTirePressure().getRightRear())) {
                            tirePressureStatusTypes.add(sensors.getTirePressure().getRightRear().getTirePressureStatus());
                        }
                    }

                    // With neither an overall status nor any wheel status known there is nothing
                    // to show, so null is returned and create drops the indicator, although the
                    // icon methods would show the good icon for the same input.
                    if (tirePressureStatusTypes.size() == 0) {
                        return null;
                    }

                    // Example: overall status UNKNOWN and left fore FAULT give [FAULT], so the low
                    // text is returned. Every other status falls through to the normal text.
                    for (TirePressureStatusType type : tirePressureStatusTypes) {
                        if (type == TirePressureStatusType.FAULT ||
                                type == TirePressureStatusType.ALERT ||
                                type == TirePressureStatusType.LOW) {
                            return context.getString(R.string.dashboard_indicator_low_value);
                        }
                    }

                    // Reached only when at least one known status exists and none is FAULT, ALERT
                    // or LOW.
                    return context.getString(R.string.dashboard_indicator_normal_value);

                } else {
                    return null;
                }
            case PLANNED_MAINTENANCE_DATE:
                if (sensors.getPlannedMaintenanceDate() != null) {
                    return formatPlannedDate(sensors.getPlannedMaintenanceDate());
                }
                break;

            case GLOBAL_SERVICE_DISTANCE:
                if (sensors.getGlobalServiceDistance() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getGlobalServiceDistance());
                }
                break;
            case REAR_BRAKES_PADS:
                if (sensors.getRearBrakesPads() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getRearBrakesPads());
                }
                break;
            case FRONT_BRAKES_PADS:
                if (sensors.getFrontBrakesPads() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getFrontBrakesPads());
                }
                break;
            case BATTERY_TROUBLE:
                if (sensors.isBatteryTrouble() != null) {
                    // Battery, airbag, traction control and headlight troubles use the ok wording
                    // when no trouble is flagged, where the fluid and temperature troubles use
                    // normal.
                    return context.getString(Boolean.TRUE.equals(sensors.isBatteryTrouble()) ?
                            R.string.dashboard_indicator_low_value : R.string.dashboard_indicator_ok_value);
                }
                break;
            case AIRBAG_TROUBLE:
                if (sensors.isAirbagTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isAirbagTrouble()) ?
                            R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_ok_value);
                }
                break;
            case TRACTION_CONTROL_TROUBLE:
                if (sensors.isTractionControlTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isTractionControlTrouble()) ?
                            R.string.dashboard_indicator_warning_value : R.string.dashboard_indicator_ok_value);
                }
                break;
            case HEADLIGHTS_TROUBLE:
                if (sensors.isHeadlightsTrouble() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isHeadlightsTrouble()) ?
                            R.string.dashboard_indicator_check_value : R.string.dashboard_indicator_ok_value);
                }
                break;
            case WASHER_FLUID_ALERT:
                if (sensors.isWasherFluidAlert() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isWasherFluidAlert()) ?
                            R.string.dashboard_indicator_low_value : R.string.dashboard_indicator_normal_value);
                }
                break;
            // The EV battery cases check the info object before its field, so a car without EV
            // data yields null for each of them.
            case EV_BATTERY_LEVEL_PERCENTS:
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getPercents() != null) {
                    return valuesFormatter.formatPercents(sensors.getEvBatteryInfo().getPercents());
                }
                break;
            case EV_BATTERY_CAPACITY:
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getCapacity() != null) {
                    return valuesFormatter.formatCapacity(sensors.getEvBatteryInfo().getCapacity());
                }
                break;
            case EV_BATTERY_CRUISING_RANGE:
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getCruisingRange() != null) {
                    return valuesFormatter.formatDistanceInKm(sensors.getEvBatteryInfo().getCruisingRange());
                }
                break;
            case EV_BATTERY_VOLTAGE:
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getVoltage() != null) {
                    // Passes an extra true argument to formatVoltage, unlike the VOLTAGE case.
                    return valuesFormatter.formatVoltage(sensors.getEvBatteryInfo().getVoltage(), true);
                }
                break;
            case EV_BATTERY_TEMPERATURE:
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getTemperature() != null) {
                    return valuesFormatter.formatTemperature(sensors.getEvBatteryInfo().getTemperature());
                }
                break;
            // Trouble flags are read as one number: 0 shows the ok text and any other value, such
            // as 2 or 5, shows the failure text, without looking at individual bits.
            case EV_BATTERY_TROUBLES:
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().getTroubleFlags() != null) {
                    return context.getString(sensors.getEvBatteryInfo().getTroubleFlags() == 0 ?
                            R.string.dashboard_indicator_ok_value : R.string.dashboard_indicator_failure_value);
                }
                break;
            // TRUE reads as on and FALSE as off; a missing info object or null flag gives null.
            case EV_BATTERY_IS_CHARGING:
                if (sensors.getEvBatteryInfo() != null && sensors.getEvBatteryInfo().isCharging() != null) {
                    return context.getString(getOnOffRes(Boolean.TRUE.equals(sensors.getEvBatteryInfo().isCharging())));
                }
                break;
            case EV_POWER_DOWN_ALERT:
                if (sensors.isEvPowerDownAlert() != null) {
                    return context.getString(Boolean.TRUE.equals(sensors.isEvPowerDownAlert()) ?
                            R.string.dashboard_indicator_low_value : R.string.dashboard_indicator_normal_value);
                }
                break;
        }

        // Reached by every break above and by any type that has no case in this switch.
        return null;
    }

    /**
     * Shifts the date back by the standard UTC offset of the device's default zone at that
     * instant, then keeps only month and year. Example: with a standard offset of +02:00, 7200
     * seconds are subtracted, so 01:00 on the first of a month becomes 23:00 on the last day of
     * the previous month and that earlier month is shown.
     */
    private String formatPlannedDate(ZonedDateTime date) {
        // getStandardOffset leaves out daylight saving, so for a given zone rule the shift does
        // not change across the year.
        ZonedDateTime dateTimeFixedOffset = date.minusSeconds(
                ZoneId.systemDefault().getRules().getStandardOffset(date.toInstant()).getTotalSeconds());
        // Only month and year remain, so the shift changes the result only for times near a month
        // boundary.
        String extraText = DateFormatUtils.getMonthAndYear(dateTimeFixedOffset);

        return extraText;
    }

    /**
     * Callers reduce nullable flags to a plain boolean with Boolean.TRUE.equals or
     * Boolean.FALSE.equals before calling, which decides how null is shown.
     */
    protected static int getOnOffRes(boolean enabled) {
        return enabled ? R.string.dashboard_indicator_on_value : R.string.dashboard_indicator_off_value;
    }

    protected int getTroubleIconBox(IndicatorType indicatorType,
                                    Boolean hasTrouble) {
        return getTroubleIcon(indicatorType, hasTrouble, DRAWABLE_NAME_POSTFIX_BOX);
    }

    protected int getTroubleIconList(IndicatorType indicatorType,
                                     Boolean hasTrouble) {
        return getTroubleIcon(indicatorType, hasTrouble, DRAWABLE_NAME_POSTFIX_LIST);
    }

    /**
     * Looks up "ic_" + type resource name + "_bad" + scale when hasTrouble is TRUE, and the
     * "_good" name otherwise, including null. If that drawable is absent, it returns the generic
     * icon for the scale instead of trying the other state's name.
     */
    protected int getTroubleIcon(IndicatorType indicatorType,
                                 Boolean hasTrouble, String scale) {
        String resourceName = "ic_" + IndicatorTypeExt.getResName(indicatorType) +
                ((hasTrouble != null && hasTrouble) ? "_bad" : "_good") + scale;

        int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        if (resId != 0) {
            return resId;
        }

        return getGenericIcon(scale);
    }

    protected int getEnabledIconBox(IndicatorType type, Boolean enabled) {
        return getEnabledIcon(type, enabled, DRAWABLE_NAME_POSTFIX_BOX);
    }

    protected int getEnabledIconList(IndicatorType type, Boolean enabled) {
        return getEnabledIcon(type, enabled, DRAWABLE_NAME_POSTFIX_LIST);
    }

    /**
     * Same lookup pattern as getTroubleIcon with _on and _off: TRUE gives _on, FALSE or null gives
     * _off, and a missing drawable gives the generic icon for the scale.
     */
    protected int getEnabledIcon(IndicatorType type, Boolean enabled, String scale) {
        String resourceName = "ic_" + IndicatorTypeExt.getResName(type) +
                ((enabled != null && enabled) ? "_on" : "_off") + scale;

        int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        if (resId != 0) {
            return resId;
        }

        return getGenericIcon(scale);
    }

    /**
     * Any scale other than the box suffix, null included, yields the list-sized generic drawable.
     */
    protected int getGenericIcon(String scale) {
        if (DRAWABLE_NAME_POSTFIX_BOX.equals(scale)) {
            return R.drawable.ic_generic_box;
        }
        return R.drawable.ic_generic_list;
    }
}
