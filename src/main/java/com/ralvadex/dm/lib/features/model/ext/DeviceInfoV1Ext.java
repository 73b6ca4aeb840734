/*
 * Static helpers that read a vehicle's DeviceInfoV1 snapshot for the remote car control and
 * dashboard screens. Each one walks a getter chain through state, sensors, capabilities or health
 * with the library's Optional. When the input is null it returns a fixed fallback, an empty value
 * or null instead of throwing. Availability checks read the capability lists. State getters read
 * the door sensors and turn them into LockState or DoorsIndicatorsState. The row and scale
 * indicator builders combine both sides: capabilities decide which indicators appear, and
 * DeviceSensorsExt supplies each value. No fields are kept, so the methods can be called in any
 * order.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.CarIndicator;
import com.melvitec.sdk.model.DashboardV1;
import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DoorStatus;
import com.melvitec.sdk.model.EngineButtonState;
import com.melvitec.sdk.model.LastReportInfo;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.RemoteCarControlRowIndicator;
import com.melvitec.sdk.model.RemoteCarControlScaleIndicator;
import com.melvitec.sdk.model.RemoteCarControlStateV1;
import com.melvitec.sdk.model.RemoteCarControlV1;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.TirePressure;
import com.melvitec.sdk.model.TirePressureInfo;
import com.melvitec.sdk.model.VehicleHealthState;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicator;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;
import com.ralvadex.dm.lib.features.rcc.models.ScaleIndicator;

import java.util.ArrayList;
import java.util.List;

public final class DeviceInfoV1Ext {
    private DeviceInfoV1Ext() {
        // use static methods
    }

    /**
     * Returns null, not an empty Optional, when the info or its state is missing, so callers must
     * null-check the result.
     */
    public static SensorsState getSensorsState(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getState)
                .map(DeviceState::getSensorsState)
                .orElse(null);
    }

    /**
     * Also feeds isLocationButtonAvailable; like getSensorsState, it falls back to null rather
     * than to a MovingState constant.
     */
    public static MovingState getMovingState(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getState)
                .map(DeviceState::getMovingState)
                .orElse(null);
    }

    /**
     * Hands back the Optional itself so each caller picks its own fallback, unlike
     * getDoorsIndicatorState, which defaults to all locked.
     */
    public static Optional<DoorStatus> getDoorStatus(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getDoors);
    }

    /**
     * Reads the last report from the health section; the Optional is left unresolved for the
     * caller.
     */
    public static Optional<LastReportInfo> getLastReportInfo(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getHealth)
                .map(VehicleHealthState::getLastReport);

    }

    /**
     * Reads the capability flag as is, falling back to false when the info or its capabilities are
     * absent.
     */
    public static boolean isShowAlarmWarningMessage(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::isShowAlarmWarningMessage)
                .orElse(false);
    }

    public static boolean isEngineOn(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getEngineButton)
                .map(engineButtonState -> engineButtonState == EngineButtonState.OFF)
                .orElse(false);
    }

    /**
     * A missing doors sensor counts as not locked here, so false does not prove the car is
     * unlocked; it may only mean there is no data.
     */
    public static boolean isCentralLockLocked(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isCentralLock)
                .orElse(false);
    }

    /**
     * Treats a true trunk sensor flag as unlocked, matching getTrunkIndicatorState, where true
     * maps to UNLOCKED; missing data gives false.
     */
    public static boolean isTrunkUnlocked(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isTrunk)
                .orElse(false);
    }

    /**
     * The three indicator checks here differ only in the CarIndicator they look for in the
     * remote-control car list; a missing list counts as unavailable.
     */
    public static boolean isTrunkIndicatorAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getCar)
                .map(indicators -> indicators.contains(CarIndicator.TRUNK))
                .orElse(false);
    }

    public static boolean isHoodIndicatorAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getCar)
                .map(indicators -> indicators.contains(CarIndicator.HOOD))
                .orElse(false);
    }

    public static boolean isDoorsIndicatorAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getCar)
                .map(indicators -> indicators.contains(CarIndicator.DOORS))
                .orElse(false);
    }

    /**
     * Wraps the door sensor block in DoorsIndicatorsState; without door data the screen gets the
     * all-locked default rather than null.
     */
    public static DoorsIndicatorsState getDoorsIndicatorState(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorsIndicatorsState::new)
                .orElse(DoorsIndicatorsState.locked());
    }

    /**
     * True from isTrunk maps to UNLOCKED, and false or missing data both give LOCKED, so LOCKED is
     * also the "no information" answer.
     */
    public static LockState getTrunkIndicatorState(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isTrunk)
                .map(trunk -> trunk ? LockState.UNLOCKED : LockState.LOCKED)
                .orElse(LockState.LOCKED);
    }

    /**
     * Same mapping as the trunk, using the hood flag: true gives UNLOCKED, and anything else falls
     * back to LOCKED.
     */
    public static LockState getHoodIndicatorState(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isHood)
                .map(hood -> hood ? LockState.UNLOCKED : LockState.LOCKED)
                .orElse(LockState.LOCKED);
    }

    /**
     * Looks for TIRES_PRESSURE in the dashboard capability list, while isRccTiresAvailable looks
     * in the remote-control list, so the two answers can differ for one device.
     */
    public static boolean isDashboardTiresAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getDashboard)
                .map(DashboardV1::getCar)
                .map(indicator -> indicator.contains(CarIndicator.TIRES_PRESSURE))
                .orElse(false);
    }

    public static boolean isRccTiresAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getCar)
                .map(indicators -> indicators.contains(CarIndicator.TIRES_PRESSURE))
                .orElse(false);
    }

    /**
     * The four tire getters each read one wheel from the tire pressure block and differ only in
     * the wheel getter at the end of the chain.
     */
    public static Optional<TirePressureInfo> getLeftForeTireInfo(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getLeftFore);
    }

    public static Optional<TirePressureInfo> getLeftRearTireInfo(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getLeftRear);
    }

    public static Optional<TirePressureInfo> getRightForeTireInfo(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getRightFore);
    }

    public static Optional<TirePressureInfo> getRightRearTireInfo(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getTirePressure)
                .map(TirePressure::getRightRear);
    }

    /**
     * Builds one RowIndicator per remote-control row indicator, in capability order, skipping NONE
     * entries, and asks DeviceSensorsExt for each value. For example, indicators [RPM, NONE,
     * VOLTAGE] give two rows: RPM with the engine rpm and VOLTAGE with the voltage reading.
     */
    public static RowIndicatorsData getRawIndicatorsData(DeviceInfoV1 deviceInfo) {
        // No device info, like no capabilities below, gives an empty result rather than null.
        if (deviceInfo == null) {
            return RowIndicatorsData.empty();
        }

        // Sensors may be null; the DeviceSensorsExt getters then return null, so the rows still
        // appear but carry no value.
        DeviceSensors sensors = deviceInfo.getSensors();
        DeviceCapabilitiesV1 capabilities = deviceInfo.getCapabilities();

        if (capabilities == null) {
            return RowIndicatorsData.empty();
        }

        RemoteCarControlV1 rcc = capabilities.getRemoteCarControl();
        List<RowIndicator> indicators = new ArrayList<>();
        for (RemoteCarControlRowIndicator item : rcc.getIndicators()) {
            if (item == RemoteCarControlRowIndicator.NONE) {
                continue;
            }

            // Number holds both the Integer readings and the Double voltage.
            Number value;
            switch (item) {
                case RPM:
                    value = DeviceSensorsExt.getEngineRpm(sensors);
                    break;
                case VOLTAGE:
                    value = DeviceSensorsExt.getVoltageValue(sensors);
                    break;
                case OUTSIDE_TEMPERATURE:
                    value = DeviceSensorsExt.getOutsideTemperature(sensors);
                    break;
                case EV_BATTERY:
                    value = DeviceSensorsExt.getEvBatteryPercents(sensors);
                    break;
                // Indicator types with no sensor mapping keep their row, with a null value.
                default:
                    value = null;
                    break;
            }

            RowIndicator indicator = new RowIndicator(item, value);
            indicators.add(indicator);
        }

        return new RowIndicatorsData(indicators);
    }

    /**
     * Builds the single gauge chosen in the remote-control capabilities. FUEL takes the fuel
     * percent, EV_BATTERY takes the battery percent, and NONE or any other type keeps its scale
     * type with a null value.
     */
    public static ScaleIndicator getScaleIndicator(DeviceInfoV1 deviceInfo) {
        if (deviceInfo == null) {
            return ScaleIndicator.empty();
        }

        DeviceCapabilitiesV1 capabilities = deviceInfo.getCapabilities();

        if (capabilities == null) {
            return ScaleIndicator.empty();
        }

        RemoteCarControlScaleIndicator scale = capabilities.getRemoteCarControl().getScale();
        // Sensors may be null; the DeviceSensorsExt getters then return null, leaving the gauge
        // without a value.
        DeviceSensors sensors = deviceInfo.getSensors();
        Integer value;
        switch (scale) {
            case FUEL:
                value = DeviceSensorsExt.getFuelPercents(sensors);
                break;
            case EV_BATTERY:
                value = DeviceSensorsExt.getEvBatteryPercents(sensors);
                break;
            case NONE:
            default:
                value = null;
                break;
        }

        return new ScaleIndicator(scale, value);
    }

    /**
     * Reports available whenever the configured scale is not NONE, even if getScaleIndicator would
     * find no sensor value for it.
     */
    public static boolean isScaleIndicatorAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getScale)
                .map(indicator -> indicator != RemoteCarControlScaleIndicator.NONE)
                .orElse(false);
    }

    /**
     * Any engine button state other than UNAVAILABLE, OFF included, means the button is shown.
     */
    public static boolean isEngineButtonAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getEngineButton)
                .map(engineButtonState -> engineButtonState != EngineButtonState.UNAVAILABLE)
                .orElse(false);
    }

    /**
     * Uses the capabilities' trunk flag directly, unlike isTrunkIndicatorAvailable, which searches
     * the indicator list.
     */
    public static boolean isTrunkButtonAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::isTrunkAvailable)
                .orElse(false);
    }

    /**
     * Checks that a central-lock reading exists, not what it says, so both a locked and an
     * unlocked reading give true.
     */
    public static boolean isCentralLockButtonAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getSensors)
                .map(DeviceSensors::getDoors)
                .map(DoorStatus::isCentralLock)
                .isPresent();
    }

    /**
     * Location is offered only once tracking is set up: UNTRACKED and CONNECTING_WITH_DEVICE hide
     * it, and a missing moving state also gives false.
     */
    public static boolean isLocationButtonAvailable(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1Ext::getMovingState)
                .map(movingState -> movingState != MovingState.UNTRACKED && movingState != MovingState.CONNECTING_WITH_DEVICE)
                .orElse(false);
    }

    /**
     * Falls back to NONE rather than null, so callers can compare or switch on the result without
     * a null check.
     */
    public static RemoteCarControlStateV1 getRccState(DeviceInfoV1 deviceInfo) {
        return Optional.ofNullable(deviceInfo)
                .map(DeviceInfoV1::getCapabilities)
                .map(DeviceCapabilitiesV1::getRemoteCarControl)
                .map(RemoteCarControlV1::getState)
                .orElse(RemoteCarControlStateV1.NONE);
    }
}
