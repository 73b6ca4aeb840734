/*
 * Holds a compact vehicle record for Gson. Each field is mapped to a JSON key through
 * @SerializedName and has a plain getter and setter, with no validation or derived values.
 */
package com.ralvadex.dm.lib.features.cars.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class UserVehicleShort implements Serializable {

    /**
     * Mileage and year are Integer rather than int, so a missing JSON key stays null instead of
     * reading as zero.
     */
    @SerializedName("mileage")
    private Integer mileage;
    @SerializedName("year")
    private Integer year;
    /**
     * The Java names differ from the JSON keys here: licenseNumber is held as regNumber and
     * regCertNumber as ctcNumber. Code that reads the JSON directly must use the key names.
     */
    @SerializedName("licenseNumber")
    private String regNumber;
    @SerializedName("regCertNumber")
    private String ctcNumber;
    /**
     * The JSON key dateSold is exposed through getStartupDate and setStartupDate.
     */
    @SerializedName("dateSold")
    private ZonedDateTime startupDate;
    @SerializedName("lastDealerVisitDate")
    private ZonedDateTime lastDealerVisitDate;
    /**
     * The modification, model, engine type, transmission type and dealer ids are plain strings,
     * passed through exactly as received.
     */
    @SerializedName("strongModificationId")
    private String strongModificationId;
    @SerializedName("vin")
    private String vin;
    @SerializedName("modelId")
    private String modelId;
    @SerializedName("engineTypeId")
    private String engineTypeId;
    @SerializedName("transmissionTypeId")
    private String transmissionTypeId;
    /**
     * The image is stored as the raw string from the JSON, with no parsing.
     */
    @SerializedName("image")
    private String image;
    @SerializedName("dealerId")
    private String dealerId;


    /**
     * Every getter returns null for a field that was absent from the JSON or never set.
     */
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

    public String getRegNumber() {
        return regNumber;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    public String getCtcNumber() {
        return ctcNumber;
    }

    public void setCtcNumber(String ctcNumber) {
        this.ctcNumber = ctcNumber;
    }

    public ZonedDateTime getStartupDate() {
        return startupDate;
    }

    /**
     * ZonedDateTime is immutable, so the stored date cannot change through the caller's reference.
     */
    public void setStartupDate(ZonedDateTime startupDate) {
        this.startupDate = startupDate;
    }

    public ZonedDateTime getLastDealerVisitDate() {
        return lastDealerVisitDate;
    }

    public void setLastDealerVisitDate(ZonedDateTime lastDealerVisitDate) {
        this.lastDealerVisitDate = lastDealerVisitDate;
    }

    public String getStrongModificationId() {
        return strongModificationId;
    }

    public void setStrongModificationId(String strongModificationId) {
        this.strongModificationId = strongModificationId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getEngineTypeId() {
        return engineTypeId;
    }

    public void setEngineTypeId(String engineTypeId) {
        this.engineTypeId = engineTypeId;
    }

    public String getTransmissionTypeId() {
        return transmissionTypeId;
    }

    public void setTransmissionTypeId(String transmissionTypeId) {
        this.transmissionTypeId = transmissionTypeId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The dealerId setter and getter come in the reverse order of the other fields but behave the
     * same way.
     */
    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerId() {
        return dealerId;
    }
}
