/*
 * Request body that ties a device to a dealer, a configuration, a model year and a VIN. The
 * constructor sets all four fields, and the class has no accessors for them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceConfigurationRequestV2 implements Serializable {
    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("configurationId")
    private String configurationId;

    /**
     * An Integer, so a null year is left out of Gson output by default.
     */
    @SerializedName("year")
    private Integer year;

    @SerializedName("vin")
    private String vin;

    public DeviceConfigurationRequestV2(String dealerId, String configurationId, Integer year, String vin) {
        this.dealerId = dealerId;
        this.configurationId = configurationId;
        this.year = year;
        this.vin = vin;
    }
}
