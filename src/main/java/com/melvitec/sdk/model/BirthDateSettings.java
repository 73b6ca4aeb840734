/*
 * Wraps the birth date format for the profile page, read from the JSON key "format".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Настройки показа даты рождения на странице профиля.
 */
public class BirthDateSettings implements Serializable {

    /**
     * Null when the key is absent or holds a string that matches no BirthDateFormat annotation; a
     * caller cannot tell these two cases apart.
     */
    @SerializedName("format")
    private BirthDateFormat format;

    public BirthDateSettings() {
    }

    public BirthDateSettings(BirthDateFormat format) {
        this.format = format;
    }

    public BirthDateFormat getFormat() {
        return format;
    }

    public void setFormat(BirthDateFormat format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return "BirthDateSettings {" +
                "format='" + getFormat() + '\'' +
                '}';
    }
}
