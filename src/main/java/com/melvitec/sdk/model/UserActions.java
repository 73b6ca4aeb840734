/*
 * Holds a set of nullable Boolean flags and a PinMode that Gson reads from JSON keys such as
 * "setFirstName" and "haltRegistration". Every field starts null, so an absent key leaves null
 * rather than false.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * User actions.
 *
 */
public class UserActions implements Serializable {

    /**
     * Field names begin with "set", so the setters come out doubled, as setSetFirstName,
     * setSetSurname and setSetEmail, and the getters as isSetFirstName and so on.
     */
    @SerializedName("setFirstName")
    private Boolean setFirstName = null;

    @SerializedName("setSurname")
    private Boolean setSurname = null;

    @SerializedName("setEmail")
    private Boolean setEmail = null;

    /**
     * evinceVIN is used as named; its getter is isEvinceVIN and its setter is setEvinceVIN.
     */
    @SerializedName("evinceVIN")
    private Boolean evinceVIN = null;

    @SerializedName("haltRegistration")
    private Boolean haltRegistration = null;

    /**
     * PinMode value read from the "pinMode" key; it is null when the key is absent.
     */
    @SerializedName("pinMode")
    private PinMode pinMode = null;

    public UserActions() {}

    /**
     * Takes the five flags and the pin mode in field order; all five flags are Boolean, so the
     * compiler cannot catch flags passed in the wrong order.
     */
    public UserActions(Boolean setFirstName, Boolean setSurname, Boolean setEmail, Boolean evinceVIN,
            Boolean haltRegistration, PinMode pinMode) {
        this.setFirstName = setFirstName;
        this.setSurname = setSurname;
        this.setEmail = setEmail;
        this.evinceVIN = evinceVIN;
        this.haltRegistration = haltRegistration;
        this.pinMode = pinMode;
    }

    public Boolean isSetFirstName() {
        return setFirstName;
    }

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

    public Boolean isEvinceVIN() {
        return evinceVIN;
    }

    public void setEvinceVIN(Boolean evinceVIN) {
        this.evinceVIN = evinceVIN;
    }

    public Boolean isHaltRegistration() {
        return haltRegistration;
    }

    public void setHaltRegistration(Boolean haltRegistration) {
        this.haltRegistration = haltRegistration;
    }

    public PinMode getPinMode() {
        return pinMode;
    }

    public void setPinMode(PinMode pinMode) {
        this.pinMode = pinMode;
    }

    @Override
    public String toString() {
        return "UserActions {setFirstName='" + isSetFirstName() + "', setSurname='" + isSetSurname()
                + "', isSetEmail()='" + isSetEmail() + "', evinceVIN='" + isEvinceVIN() + "', haltRegistration='"
                + isHaltRegistration() + "', pinMode='" + getPinMode() + "'}";
    }

}
