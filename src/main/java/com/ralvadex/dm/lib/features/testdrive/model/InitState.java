package com.ralvadex.dm.lib.features.testdrive.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

/**
 * Start arguments of a test drive request: a dealer (with a deal's contacts) and a preset catalog
 * car. Fields stay null until set.
 */
public class InitState extends DealerInitState {
    private String catalogVehicleId;

    public String getCatalogVehicleId() {
        return catalogVehicleId;
    }

    public void setCatalogVehicleId(String catalogVehicleId) {
        this.catalogVehicleId = catalogVehicleId;
    }
}
