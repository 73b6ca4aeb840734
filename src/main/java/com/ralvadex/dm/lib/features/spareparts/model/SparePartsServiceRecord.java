package com.ralvadex.dm.lib.features.spareparts.model;

import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;

/**
 * Spare parts request data: the vehicle, the dealer, photos and the parts wanted.
 */
public class SparePartsServiceRecord extends UserVehicleServiceRecord {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
