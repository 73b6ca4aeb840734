/*
 * Carries a single photo count read from the JSON key "countPhoto", null when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppRequestInfo implements Serializable {

    @SerializedName("countPhoto")
    private Integer countPhoto;

    public AppRequestInfo() {
    }

    public AppRequestInfo(Integer countPhoto) {
        this.countPhoto = countPhoto;
    }

    public Integer getCountPhoto() {
        return countPhoto;
    }

    public void setCountPhoto(Integer countPhoto) {
        this.countPhoto = countPhoto;
    }

    /**
     * Wraps the Integer in single quotes like a string, so a value of 3 prints as countPhoto='3'
     * and a missing one as countPhoto='null'.
     */
    @Override
    public String toString() {
        return "AppRequestInfo {" +
                "countPhoto='" + getCountPhoto() + '\'' +
                '}';
    }
}
