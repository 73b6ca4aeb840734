/*
 * Adds a list of gallery images to Dealer, filled by Gson from the key gallery.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerFull extends Dealer {
    @SerializedName("gallery")
    private List<ImageInfo> gallery;

    public List<ImageInfo> getGallery() {
        return gallery;
    }
}
