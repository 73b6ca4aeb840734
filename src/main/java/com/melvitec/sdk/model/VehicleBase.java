/*
 * Holds the six vehicle fields shared by Vehicle and VehicleUpdateInfo. Gson maps them to JSON
 * keys, and the class implements Serializable for Java serialization. The fields are private, so
 * subclasses reach them only through the getters and setters, which is how Vehicle.copy and the
 * VehicleUpdateInfo constructor fill them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Base vehicle class to contain common vehicle's properties.
 */

public class VehicleBase implements Serializable {
    /**
     * Integer rather than int, so a missing key stays null instead of becoming 0; the same holds
     * for year.
     */
    @SerializedName("mileage")
    private Integer mileage;

    @SerializedName("year")
    private Integer year;

    @SerializedName("dateSold")
    private ZonedDateTime dateSold;

    @SerializedName("licenseNumber")
    private String licenseNumber;

    @SerializedName("vin")
    private String vin;

    @SerializedName("regCertNumber")
    private String regCertNumber;

    public VehicleBase() {

    }

    /**
     * Assigns each argument as given, nulls included. No validation or range check is applied to
     * mileage, year or any other value.
     */
    public VehicleBase(
        Integer mileage,
        Integer year,
        ZonedDateTime dateSold,
        String licenseNumber,
        String vin,
        String regCertNumber
    ) {
        this.mileage = mileage;
        this.year = year;
        this.dateSold = dateSold;
        this.licenseNumber = licenseNumber;
        this.vin = vin;
        this.regCertNumber = regCertNumber;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public ZonedDateTime getDateSold() {
        return dateSold;
    }

    public void setDateSold(ZonedDateTime dateSold) {
        this.dateSold = dateSold;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getRegCertNumber() {
        return regCertNumber;
    }

    public void setRegCertNumber(String regCertNumber) {
        this.regCertNumber = regCertNumber;
    }

    /**
     * Vehicle and VehicleUpdateInfo override this with their own prefix and repeat these six
     * fields in the same order.
     */
    @Override
    public String toString() {
        return "VehicleBase {" +
                "mileage='" + getMileage() + '\'' +
                ", year='" + getYear() + '\'' +
                ", dateSold='" + getDateSold() + '\'' +
                ", licenseNumber='" + getLicenseNumber() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", regCertNumber='" + getRegCertNumber() + '\'' +
                '}';
    }
}
