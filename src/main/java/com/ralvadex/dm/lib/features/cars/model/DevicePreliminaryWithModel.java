/*
 * Pairs a device's preliminary info with an optional model so both travel as one Serializable
 * value. The model may be absent at construction and set later through setModel.
 */
package com.ralvadex.dm.lib.features.cars.model;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.Model;

import java.io.Serializable;

public class DevicePreliminaryWithModel implements Serializable {
    private DevicePreliminaryFull info;
    /**
     * Null after the one-argument constructor until setModel is called.
     */
    private Model model;

    public DevicePreliminaryWithModel(DevicePreliminaryFull info) {
        this.info = info;
    }

    public DevicePreliminaryWithModel(DevicePreliminaryFull info, Model model) {
        this.info = info;
        this.model = model;
    }

    public DevicePreliminaryFull getInfo() {
        return info;
    }

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }
}
