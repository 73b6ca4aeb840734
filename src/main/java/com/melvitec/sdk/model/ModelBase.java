/*
 * Base holder for an id, a name and an image, whose copyFrom lets subclasses such as Model
 * duplicate these fields.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelBase implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private ImageInfo image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }


    /**
     * The strings are shared, which is harmless because Strings are immutable. The image goes
     * through ImageInfo.copy unless it is null, so a null image stays null.
     */
    protected void copyFrom(ModelBase other) {
        id = other.id;
        name = other.name;
        image = other.image != null ? other.image.copy() : null;
    }
}
