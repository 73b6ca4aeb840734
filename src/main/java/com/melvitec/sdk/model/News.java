/*
 * Extends NewsFeedItem with body text and an image gallery, both replaceable through setters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News extends NewsFeedItem {
    @SerializedName("text")
    private String text;

    @SerializedName("gallery")
    private List<ImageInfo> gallery;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ImageInfo> getGallery() {
        return gallery;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setGallery(List<ImageInfo> gallery) {
        this.gallery = gallery;
    }
}
