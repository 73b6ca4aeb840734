/*
 * Wraps the NamedImageInfo list that Gson reads from the "result" key of an image upload reply.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Upload image response.
 *
 */
public class UploadImageResponse implements Serializable {

    /**
     * Null if the key is missing; the getter hands out the stored list itself, not a copy.
     */
    @SerializedName("result")
    private List<NamedImageInfo> result = null;

    public UploadImageResponse() {}

    public UploadImageResponse(List<NamedImageInfo> result) {
        this.result = result;
    }

    public List<NamedImageInfo> getResult() {
        return result;
    }

    public void setResult(List<NamedImageInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UploadImageResponse {result='" + getResult() + "'}";
    }

}
