/*
 * Extends the catalog vehicle summary with a thumbnail list, a description and technical
 * specification fields, all filled by Gson and exposed only through getters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogVehicleFull extends CatalogVehicleBase {
    /**
     * A list of images, unlike the single thumbnail of CatalogVehicle; null when the key is
     * missing from the JSON.
     */
    @SerializedName("thumbnails")
    private List<ImageInfo> thumbnails;

    @SerializedName("description")
    private String description;

    @SerializedName("bodyType")
    private String bodyType;

    @SerializedName("driveUnit")
    private String driveUnit;

    /**
     * engineCapacity is a Double and enginePower an Integer, so both are null when absent; no unit
     * is recorded in this class.
     */
    @SerializedName("engineCapacity")
    private Double engineCapacity;

    @SerializedName("enginePower")
    private Integer enginePower;

    /**
     * Held as free strings rather than as the EngineType class of this package.
     */
    @SerializedName("engineType")
    private String engineType;

    @SerializedName("transmissionType")
    private String transmissionType;

    public List<ImageInfo> getThumbnails() {
        return thumbnails;
    }

    public String getDescription() {
        return description;
    }

    public String getBodyType() {
        return bodyType;
    }

    public String getDriveUnit() {
        return driveUnit;
    }

    public Double getEngineCapacity() {
        return engineCapacity;
    }

    public Integer getEnginePower() {
        return enginePower;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getTransmissionType() {
        return transmissionType;
    }
}
