/*
 * Holds three flags under the keys setFirstName, setSurname and setEmail, read through is-getters
 * and written through setters. The flags are Boolean objects, so each can be null as well as true
 * or false.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthActions implements Serializable {

    @SerializedName("setFirstName")
    private Boolean setFirstName;

    @SerializedName("setSurname")
    private Boolean setSurname;

    @SerializedName("setEmail")
    private Boolean setEmail;

    public PinAuthActions() {
    }

    public PinAuthActions(Boolean setFirstName, Boolean setSurname, Boolean setEmail) {
        this.setFirstName = setFirstName;
        this.setSurname = setSurname;
        this.setEmail = setEmail;
    }

    /**
     * Returns the wrapper as stored. Writing if (actions.isSetFirstName()) unboxes it and throws
     * NullPointerException when the flag is null.
     */
    public Boolean isSetFirstName() {
        return setFirstName;
    }

    /**
     * The doubled Set comes from the field name already starting with set.
     */
    public void setSetFirstName(Boolean setFirstName) {
        this.setFirstName = setFirstName;
    }

    public Boolean isSetSurname() {
        return setSurname;
    }

    public void setSetSurname(Boolean setSurname) {
        this.setSurname = setSurname;
    }

    public Boolean isSetEmail() {
        return setEmail;
    }

    public void setSetEmail(Boolean setEmail) {
        this.setEmail = setEmail;
    }

    @Override
    public String toString() {
        return "PinAuthActions " +
                "{setFirstName='" + isSetFirstName() + '\'' +
                ", setSurname='" + isSetSurname() + '\'' +
                ", setEmail='" + isSetEmail() + '\'' +
                '}';
    }
}
