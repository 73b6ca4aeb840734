/*
 * Adds the regCertNumber and driverLicense strings to Fine, both filled by Gson from the annotated
 * keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Inherits Fine's equals and hashCode, so two FineExtended objects with the same id are equal even
 * when regCertNumber or driverLicense differ.
 */
public class FineExtended extends Fine {

    @SerializedName("regCertNumber")
    private String regCertNumber;

    @SerializedName("driverLicense")
    private String driverLicense;

    public String getRegCertNumber() {
        return regCertNumber;
    }

    public void setRegCertNumber(String regCertNumber) {
        this.regCertNumber = regCertNumber;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    @Override
    public String toString() {
        return "FineExtended {" +
                "regCertNumber='" + getRegCertNumber() + "'" +
                ", driverLicense='" + getDriverLicense() + "'" +
                "}";
    }
}
