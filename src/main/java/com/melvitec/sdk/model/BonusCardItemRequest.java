/*
 * Write-only body for adding a bonus card: callers fill it through setters, there are no getters,
 * and Gson writes each field under its name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BonusCardItemRequest implements Serializable {
    @SerializedName("number")
    private String number;

    @SerializedName("pin")
    private String pin;

    @SerializedName("ownerFirstName")
    private String ownerFirstName;

    @SerializedName("ownerMiddleName")
    private String ownerMiddleName;

    @SerializedName("ownerSurname")
    private String ownerSurname;

    /**
     * Fields never set stay null; every setter just replaces its value.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    public void setOwnerMiddleName(String ownerMiddleName) {
        this.ownerMiddleName = ownerMiddleName;
    }

    public void setOwnerSurname(String ownerSurname) {
        this.ownerSurname = ownerSurname;
    }
}
