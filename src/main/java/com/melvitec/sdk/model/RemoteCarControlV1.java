/*
 * Status snapshot of remote car control built by Gson from JSON: a state, a list of car
 * indicators, the scale and row indicators to show, and the engine button state. It can also be
 * built in one step through the five-argument constructor or piece by piece through the setters.
 * equals and hashCode cover all five fields, comparing state, scale and engineButton with == and
 * the lists element by element. Two snapshots match only when every field matches and both lists
 * hold the same items in the same order.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Status info of remote car control
 */
public class RemoteCarControlV1 {

    @SerializedName("state")
    private RemoteCarControlStateV1 state;

    @SerializedName("car")
    private List<CarIndicator> car;

    @SerializedName("scale")
    private RemoteCarControlScaleIndicator scale;

    /**
     * Indicators (rows) to show
     */
    @SerializedName("indicators")
    private List<RemoteCarControlRowIndicator> indicators;

    /**
     * State of the engine button
     */
    @SerializedName("engineButton")
    private EngineButtonState engineButton;

    /**
     * Stores both lists as given rather than copying them, so a caller's later changes to those
     * lists show in this object and change its hash.
     */
    public RemoteCarControlV1(RemoteCarControlStateV1 state, List<CarIndicator> car, RemoteCarControlScaleIndicator scale, List<RemoteCarControlRowIndicator> indicators, EngineButtonState engineButton) {
        this.state = state;
        this.car = car;
        this.scale = scale;
        this.indicators = indicators;
        this.engineButton = engineButton;
    }

    public RemoteCarControlV1() {
    }

    public RemoteCarControlStateV1 getState() {
        return state;
    }

    public void setState(RemoteCarControlStateV1 state) {
        this.state = state;
    }

    public List<CarIndicator> getCar() {
        return car;
    }

    public void setCar(List<CarIndicator> car) {
        this.car = car;
    }

    public RemoteCarControlScaleIndicator getScale() {
        return scale;
    }

    public void setScale(RemoteCarControlScaleIndicator scale) {
        this.scale = scale;
    }

    public List<RemoteCarControlRowIndicator> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<RemoteCarControlRowIndicator> indicators) {
        this.indicators = indicators;
    }

    public EngineButtonState getEngineButton() {
        return engineButton;
    }

    public void setEngineButton(EngineButtonState engineButton) {
        this.engineButton = engineButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteCarControlV1 that = (RemoteCarControlV1) o;
        // Lists compare element by element in order, so [RPM, VOLTAGE] and [VOLTAGE, RPM] are not
        // equal, and a null list equals only another null list.
        return state == that.state && Objects.equals(car, that.car) && scale == that.scale && Objects.equals(indicators, that.indicators) && engineButton == that.engineButton;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; because the lists are mutable,
        // changing one after the object is placed in a hash set changes its hash.
        return Objects.hash(state, car, scale, indicators, engineButton);
    }

    @Override
    public String toString() {
        return "RemoteCarControlV1{" +
                "state=" + state +
                ", car=" + car +
                ", scale=" + scale +
                ", indicators=" + indicators +
                ", engineButton=" + engineButton +
                '}';
    }
}
