/*
 * Image reference with an id, a URL and an aspect ratio; copy() makes duplicates, and
 * DealerShort.copy calls it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    @SerializedName("aspectRatio")
    private Float aspectRatio;

    public ImageInfo() {
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Float getAspectRatio() {
        return aspectRatio;
    }


    /**
     * Takes the aspect ratio as a Double and narrows it to the stored Float, keeping null as null;
     * for example, 1.7777777777 becomes about 1.7777778f.
     */
    public ImageInfo(String id, String url, Double aspectRatio) {
        this.id = id;
        this.url = url;
        this.aspectRatio = aspectRatio != null ? aspectRatio.floatValue() : null;
    }

    /**
     * Copies the fields one by one; Float and String are immutable, so sharing them keeps the copy
     * independent.
     */
    public ImageInfo copy() {
        ImageInfo image = new ImageInfo();
        image.id = id;
        image.url = url;
        image.aspectRatio = aspectRatio;
        return image;
    }
}
