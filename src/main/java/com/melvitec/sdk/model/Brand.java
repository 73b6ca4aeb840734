/*
 * Brand that Gson fills, with setters for id and name so a caller can build one. Identity rests on
 * id alone, so such a built instance equals the full one read from a list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Brand implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private ImageInfo image;

    @SerializedName("smallImage")
    private ImageInfo smallImage;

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

    public ImageInfo getImage() {
        return image;
    }

    public ImageInfo getSmallImage() {
        return smallImage;
    }

    /**
     * Items with the same id are equal, so a brand built from a short reference matches the one in a list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a Brand.
        if (o == null || getClass() != o.getClass()) return false;
        // Two brands whose ids are both null are equal.
        return java.util.Objects.equals(getId(), ((Brand) o).getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals, so brands with one id share a bucket in hash-based
        // collections.
        return java.util.Objects.hash(getId());
    }
}
