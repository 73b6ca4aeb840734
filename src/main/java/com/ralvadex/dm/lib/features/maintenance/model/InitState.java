/*
 * Maintenance init state: the DealerInitState it extends, plus a description and a
 * maintenanceGridItemId. Both are plain strings that are stored without checks and stay null until
 * set.
 */
package com.ralvadex.dm.lib.features.maintenance.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

public class InitState extends DealerInitState{

     private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String maintenanceGridItemId;

    public void setMaintenanceGridItemId(String maintenanceGridItemId) {
        this.maintenanceGridItemId = maintenanceGridItemId;
    }

    public String getMaintenanceGridItemId() {
        return maintenanceGridItemId;
    }
}
