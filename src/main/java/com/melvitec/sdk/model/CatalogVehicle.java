/*
 * Adds a single Gson-mapped thumbnail image to the shared catalog vehicle fields inherited from
 * CatalogVehicleBase.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class CatalogVehicle extends CatalogVehicleBase {
    @SerializedName("thumbnail")
    private ImageInfo thumbnail;

    public ImageInfo getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(ImageInfo thumbnail) {
        this.thumbnail = thumbnail;
    }
}
