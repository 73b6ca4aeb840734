package com.ralvadex.dm.lib.features.spareparts.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

/**
 * Start arguments of a spare parts request: a dealer (with a deal's contacts) and a prefilled
 * description. Fields stay null until set.
 */
public class InitState extends DealerInitState {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
