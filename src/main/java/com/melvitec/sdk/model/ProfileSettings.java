/*
 * Groups four per-field settings objects of a user profile, which Gson maps to the keys
 * plateNumber, birthDate, gender and email. A group whose key is absent from the JSON stays null.
 * The setters store the given object itself, so later changes to that object show through this
 * instance.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileSettings implements Serializable {

    @SerializedName("plateNumber")
    private PlateNumberSettings plateNumber;

    @SerializedName("birthDate")
    private BirthDateSettings birthDate;

    /**
     * The JSON key is gender, while the field is named genderSettings and the accessors are
     * getGender and setGender; if the field is renamed, this annotation keeps the wire format
     * unchanged.
     */
    @SerializedName("gender")
    private GenderSettings genderSettings;

    @SerializedName("email")
    private EmailSettings emailSettings;

    public ProfileSettings() {

    }

    public ProfileSettings(PlateNumberSettings plateNumber, BirthDateSettings birthDate, GenderSettings genderSettings, EmailSettings emailSettings) {
        this.plateNumber = plateNumber;
        this.birthDate = birthDate;
        this.genderSettings = genderSettings;
        this.emailSettings = emailSettings;

    }

    public PlateNumberSettings getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(PlateNumberSettings plateNumber) {
        this.plateNumber = plateNumber;
    }


    public BirthDateSettings getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(BirthDateSettings birthDate) {
        this.birthDate = birthDate;
    }

    public GenderSettings getGender() {
        return genderSettings;
    }

    public void setGender(GenderSettings genderSettings) {
        this.genderSettings = genderSettings;
    }

    public EmailSettings getEmailSettings() {
        return emailSettings;
    }

    public void setEmailSettings(EmailSettings emailSettings) {
        this.emailSettings = emailSettings;
    }

    @Override
    public String toString() {
        // Uses each nested settings type's own toString for its part of the text.
        return "ProfileSettings{" +
                "plateNumber=" + plateNumber +
                ", birthDate=" + birthDate +
                ", emailSettings=" + emailSettings +
                '}';
    }
}
