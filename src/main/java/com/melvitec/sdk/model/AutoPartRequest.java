/*
 * Server-side auto part request that adds id, status, named images and a deleted flag to the base
 * fields, which Gson fills too.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoPartRequest extends AutoPartRequestBase {
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private RequestState status;

    @SerializedName("images")
    private List<NamedImageInfo> images;

    /**
     * Boxed, so a missing key reads as null, distinct from false.
     */
    @SerializedName("deletedByUser")
    private Boolean deletedByUser;

    public String getId() {
        return id;
    }

    public RequestState getStatus() {
        return status;
    }

    public List<NamedImageInfo> getImages() {
        return images;
    }

    public Boolean getDeletedByUser() {
        return deletedByUser;
    }
}
