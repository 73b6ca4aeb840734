/*
 * Presents the EV battery charge as a dashboard indicator: the percentage from the sensors' EV
 * battery info, a fixed 0 to 100 range, formatted text, and the icons and titles for list and box
 * layouts. The create factory with sensors returns null when no percentage is reported, so callers
 * get no state in that case. The context-only path gives a loading placeholder.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.DeviceSensors;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.CarIndicator;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

public class DashboardEvBatteryLevelPercentsViewState extends DashboardIndicatorState {
        public float voltage;
        public float maxVoltage;
        public float minVoltage;
        public String voltageText;

        public DashboardEvBatteryLevelPercentsViewState(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, CarIndicator carIndicator) {
            super(context, valuesFormatter, carIndicator, deviceSensors);

            // The 0 fallback applies only when the constructor is called directly, because create
            // has already checked that a percentage exists.
            voltage = deviceSensors.getEvBatteryInfo() != null && deviceSensors.getEvBatteryInfo().getPercents() != null
                    ? deviceSensors.getEvBatteryInfo().getPercents() : 0.0f;
            // The range is fixed at 0 to 100 because the value is a percentage; it is not read
            // from the sensors.
            maxVoltage = 100.0f;
            minVoltage = 0.0f;
            voltageText = valuesFormatter.formatPercents(voltage);
            isLoading = false;
        }

    public DashboardEvBatteryLevelPercentsViewState(Context context) {
        super(context);
        isLoading = true;
    }

        @Override
        public String getValue() {
            return voltageText;
        }

        @Override
        public int getIconListRes() {
            return R.drawable.ic_evbatterylevelpercents_list;
        }

        @Override
        public int getIconBoxRes() {
            return R.drawable.ic_evbatterylevelpercents_box;
        }

        @Override
        public int getBoxTitleRes() {
            return R.string.ev_battery_level_percents_indicator_name_box;
        }

        @Override
        public int getListTitleRes() {
            return R.string.ev_battery_level_percents_indicator_name_list;
        }

        /**
         * Returns false when there is no configuration item, and otherwise returns that item's box
         * custom icon setting.
         */
        public boolean getIsBoxCustomIcon() {
            return configItem != null && configItem.isBoxCustomIcon();
        }

        /**
         * Both the EV battery info and its percentage must be present; otherwise no state is built
         * and null is returned.
         */
        public static DashboardEvBatteryLevelPercentsViewState create(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, CarIndicator carIndicator) {
            if (deviceSensors.getEvBatteryInfo() != null && deviceSensors.getEvBatteryInfo().getPercents() != null) {
                return new DashboardEvBatteryLevelPercentsViewState(context, valuesFormatter, deviceSensors, carIndicator);
            }
            return null;
        }

        public static DashboardEvBatteryLevelPercentsViewState create(Context context) {
            return new DashboardEvBatteryLevelPercentsViewState(context);
        }
    }
