/*
 * Mutable user summary with id, name, last name and an ImageInfo, written by Gson under those
 * keys. UserVehicleAccess extends it and inherits these fields and setters, and Gson includes
 * superclass fields when reading or writing a subclass.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBase implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("image")
    private ImageInfo image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public ImageInfo getImage() {
        return image;
    }

    /**
     * Stores the reference as is; passing null clears the image.
     */
    public void setImage(ImageInfo image) {
        this.image = image;
    }
}
