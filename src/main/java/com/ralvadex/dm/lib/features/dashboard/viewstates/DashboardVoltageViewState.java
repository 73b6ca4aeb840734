/*
 * Presents battery voltage as a dashboard indicator, using the value and range from
 * TelematicsUtils.getVoltageInfo. A missing value is stored as -1; isVoltageUndefined detects it,
 * and create uses that check to return null instead of a state.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.DeviceSensors;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.CarIndicator;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;
import com.ralvadex.dm.lib.features.telematics.models.VoltageInfo;

public class DashboardVoltageViewState extends DashboardIndicatorState {
    public float voltage;
    public float maxVoltage;
    public float minVoltage;
    public String voltageText;

    public DashboardVoltageViewState(Context context) {
        super(context);
        isLoading = true;
    }

    public DashboardVoltageViewState(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, CarIndicator carIndicator) {
        super(context, valuesFormatter, carIndicator, deviceSensors);

        VoltageInfo voltageInfo = TelematicsUtils.getVoltageInfo(deviceSensors);
        // -1 marks an absent reading, while the text below formats the raw, possibly null value.
        voltage = voltageInfo.getValue() == null ? -1.0f : voltageInfo.getValue();
        maxVoltage = voltageInfo.getMax();
        minVoltage = voltageInfo.getMin();
        voltageText = valuesFormatter.formatVoltage(voltageInfo.getValue(), true);
        isLoading = false;
    }

    @Override
    public String getValue() {
        return voltageText;
    }

    @Override
    public int getIconListRes() {
        return R.drawable.ic_voltage_list;
    }

    @Override
    public int getIconBoxRes() {
        return R.drawable.ic_voltage_box;
    }

    @Override
    public int getBoxTitleRes() {
        return R.string.indicator_battery;
    }

    @Override
    public int getListTitleRes() {
        return R.string.indicator_battery;
    }

    public boolean getIsBoxCustomIcon() {
        return configItem != null && configItem.isBoxCustomIcon();
    }

    public boolean isVoltageUndefined() {
        // Float.compare matches -1 exactly, so any other reading, including other negative values,
        // counts as defined.
        return Float.compare(voltage, -1.0f) == 0;
    }

    /**
     * Unlike the EV battery factory, this one builds the state first and then discards it when the
     * reading is undefined.
     */
    public static DashboardVoltageViewState create(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, CarIndicator carIndicator) {
        DashboardVoltageViewState state = new DashboardVoltageViewState(context, valuesFormatter, deviceSensors, carIndicator);
        return state.isVoltageUndefined() ? null : state;
    }
}
