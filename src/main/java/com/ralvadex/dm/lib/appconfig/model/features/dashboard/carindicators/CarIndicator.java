/*
 * Describes one entry of the dashboard indicator list: which indicator it is, plus the two flags
 * boxCustomIcon and listCustomIcon. Gson maps the JSON key name to the enum field and reads both
 * flags into primitive booleans.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Car Indicator model class
 */

public class CarIndicator implements Serializable {

    /**
     * The JSON key is name, not indicatorType. Under Gson's enum handling, a string that matches
     * no IndicatorType constant leaves this field null.
     */
    @SerializedName("name")
    private IndicatorType indicatorType;

    /**
     * Both flags are primitives, so a missing key reads as false rather than null.
     */
    @SerializedName("boxCustomIcon")
    private boolean boxCustomIcon;

    @SerializedName("listCustomIcon")
    private boolean listCustomIcon;

    public CarIndicator() {
    }

    public CarIndicator(IndicatorType indicatorType, boolean boxCustomIcon, boolean listCustomIcon) {
        this.indicatorType = indicatorType;
        this.boxCustomIcon = boxCustomIcon;
        this.listCustomIcon = listCustomIcon;
    }

    public IndicatorType getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
    }

    public boolean isBoxCustomIcon() {
        return boxCustomIcon;
    }

    public void setBoxCustomIcon(boolean boxCustomIcon) {
        this.boxCustomIcon = boxCustomIcon;
    }

    public boolean isListCustomIcon() {
        return listCustomIcon;
    }

    public void setListCustomIcon(boolean listCustomIcon) {
        this.listCustomIcon = listCustomIcon;
    }
}
