/*
 * Holds an outside-temperature setting as three nullable integers: a lower bound, an upper bound
 * and a current value. The constructor stores them as given, and each setter replaces one field,
 * so nothing checks that the value lies between the bounds or that the minimum is below the
 * maximum.
 */
package com.ralvadex.dm.lib.features.settings.model;

public class LocalOutsideTemperatureSettings {

    /* -----------------------------------------------------------
     *  Fields
     * ----------------------------------------------------------- */
    private Integer outsideTemperatureMin;
    private Integer outsideTemperatureMax;

    private Integer outsideTemperatureValue;


    /* -----------------------------------------------------------
     *  Lifecycle
     * ----------------------------------------------------------- */
    public LocalOutsideTemperatureSettings(Integer outsideTemperatureMin, Integer outsideTemperatureMax,
                                           Integer outsideTemperatureValue) {
        // Arguments are stored without validation, and null is accepted for any of them.
        this.outsideTemperatureMin = outsideTemperatureMin;
        this.outsideTemperatureMax = outsideTemperatureMax;
        this.outsideTemperatureValue = outsideTemperatureValue;
    }


    /* -----------------------------------------------------------
     *  Set/Get methods
     * ----------------------------------------------------------- */
    public Integer getOutsideTemperatureMin() {
        return outsideTemperatureMin;
    }

    public void setOutsideTemperatureMin(Integer outsideTemperatureMin) {
        this.outsideTemperatureMin = outsideTemperatureMin;
    }

    public Integer getOutsideTemperatureMax() {
        return outsideTemperatureMax;
    }

    public void setOutsideTemperatureMax(Integer outsideTemperatureMax) {
        this.outsideTemperatureMax = outsideTemperatureMax;
    }

    public Integer getOutsideTemperatureValue() {
        return outsideTemperatureValue;
    }

    public void setOutsideTemperatureValue(Integer outsideTemperatureValue) {
        this.outsideTemperatureValue = outsideTemperatureValue;
    }
}
