/*
 * Read-only bonus card level that Gson fills with its name, description and one ImageInfo picture.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BonusCardLevel implements Serializable {
    @SerializedName("level")
    private String level;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private ImageInfo image;

    public String getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public ImageInfo getImage() {
        return image;
    }
}
