/*
 * Adds a catalog vehicle id and a description to the dealer init state that starts the credit
 * flow. Both are plain fields with getters and setters and no checks, so either may be null.
 */
package com.ralvadex.dm.lib.features.credit.models;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

public class InitState extends DealerInitState {
    private String catalogVehicleId;
    private String description;

    public String getCatalogVehicleId() {
        return catalogVehicleId;
    }

    public void setCatalogVehicleId(String catalogVehicleId) {
        this.catalogVehicleId = catalogVehicleId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
