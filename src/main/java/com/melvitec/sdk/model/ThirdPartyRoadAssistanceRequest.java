/*
 * Write-only request: the constructor sets locationId, and with no getter only JSON serialization
 * reads it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThirdPartyRoadAssistanceRequest implements Serializable {
    @SerializedName("locationId")
    private String locationId;

    public ThirdPartyRoadAssistanceRequest(String locationId) {
        this.locationId = locationId;
    }
}
