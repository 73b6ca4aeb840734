/*
 * Extends ImageInfo with a file name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class NamedImageInfo extends ImageInfo {
    /**
     * Filled from either the fileName or the name JSON key.
     */
    @SerializedName(value = "fileName", alternate = "name")
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
