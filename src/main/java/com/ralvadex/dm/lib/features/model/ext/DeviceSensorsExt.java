/*
 * Readers for the vehicle sensor block that fill the remote-control row and scale indicators. Each
 * one accepts a null sensors object and returns null instead of throwing, so callers never need to
 * check the sensors first.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.EvBatteryInfo;
import com.melvitec.sdk.model.FuelLevelInfo;
import com.melvitec.sdk.model.VoltageInfo;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class DeviceSensorsExt {
    private DeviceSensorsExt() {
    }

    public static Integer getEvBatteryPercents(DeviceSensors sensors) {
        return Optional.ofNullable(sensors)
                .map(DeviceSensors::getEvBatteryInfo)
                .map(EvBatteryInfo::getPercents)
                .orElse(null);
    }

    public static Integer getEngineRpm(DeviceSensors sensors) {
        if (sensors != null) {
            return sensors.getEngineRpm();
        }
        return null;
    }

    public static Double getVoltageValue(DeviceSensors sensors) {
        return Optional.ofNullable(sensors)
                .map(DeviceSensors::getVoltageLevelInfo)
                .map(VoltageInfo::getValue)
                .orElse(null);
    }

    public static Integer getOutsideTemperature(DeviceSensors sensors) {
        if (sensors != null) {
            return sensors.getOutsideTemperature();
        }
        return null;
    }

    /**
     * Prefers the reported percent; otherwise it derives one from liters over tank volume,
     * truncated toward zero. For example, 30 liters in a 60 liter tank gives 30 / 60.0 * 100 = 50.
     * Both inputs are first cut to whole numbers with intValue. The result is null when there is
     * no fuel info, or when neither percent nor liters is present.
     */
    public static Integer getFuelPercents(DeviceSensors sensors) {
        if (sensors != null) {
            FuelLevelInfo info = sensors.getFuelLevelInfo();
            if (info == null) {
                return null;
            } else if (info.getPercents() != null) {
                return info.getPercents();
            } else if (info.getLiters() != null) {
                final double fullTank = info.getTankVolume().intValue();
                final int liters = info.getLiters().intValue();
                return (int) (liters / fullTank * 100D);
            }
        }
        return null;
    }
}
