/*
 * Describes a device's preliminary setup record: its number, configuration state, brand, model,
 * configuration, dealer, year and VIN, plus two flags for whether vehicle data and the VIN may be
 * edited. Gson fills each field from the JSON key in its annotation, and every field is a boxed or
 * reference type, so a missing key leaves null. Nothing here enforces the editable flags: setVin
 * and the other setters change values whatever the flags hold, so any such rule sits with the code
 * that reads them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The DevicePreliminaryFull wrapper
 */
public class DevicePreliminaryFull implements Serializable {

    @SerializedName("deviceNumber")
    private String deviceNumber;

    @SerializedName("configurationState")
    private DeviceConfigurationState configurationState;

    @SerializedName("brand")
    private PreliminaryBrand brand;

    @SerializedName("model")
    private PreliminaryModel model;

    @SerializedName("configuration")
    private Configuration configuration;

    @SerializedName("dealer")
    private PreliminaryDealer dealer;

    /**
     * Boxed Integer so an absent year is null rather than zero.
     */
    @SerializedName("year")
    private Integer year;

    @SerializedName("isVehicleDataEditable")
    private Boolean isVehicleDataEditable;

    @SerializedName("vin")
    private String vin;

    @SerializedName("isVinEditable")
    private Boolean isVinEditable;


    /**
     * Leaves every field null, including year and both flags.
     */
    public DevicePreliminaryFull() {
    }

    /**
     * deviceNumber and vin are both String, and isVehicleDataEditable and isVinEditable are both
     * Boolean, so swapping either pair compiles and stores values in the wrong fields.
     */
    public DevicePreliminaryFull(String deviceNumber, DeviceConfigurationState configurationState, PreliminaryBrand brand, PreliminaryModel model, Configuration configuration, PreliminaryDealer dealer, Integer year, Boolean isVehicleDataEditable, String vin, Boolean isVinEditable) {
        this.deviceNumber = deviceNumber;
        this.configurationState = configurationState;
        this.brand = brand;
        this.model = model;
        this.configuration = configuration;
        this.dealer = dealer;
        this.year = year;
        this.isVehicleDataEditable = isVehicleDataEditable;
        this.vin = vin;
        this.isVinEditable = isVinEditable;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public DeviceConfigurationState getConfigurationState() {
        return configurationState;
    }

    public void setConfigurationState(DeviceConfigurationState configurationState) {
        this.configurationState = configurationState;
    }

    public PreliminaryBrand getBrand() {
        return brand;
    }

    public void setBrand(PreliminaryBrand brand) {
        this.brand = brand;
    }

    public PreliminaryModel getModel() {
        return model;
    }

    public void setModel(PreliminaryModel model) {
        this.model = model;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public PreliminaryDealer getDealer() {
        return dealer;
    }

    public void setDealer(PreliminaryDealer dealer) {
        this.dealer = dealer;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Can return null; unboxing it in a condition throws NullPointerException, so check for null
     * or compare with Boolean.TRUE.
     */
    public Boolean isVehicleDataEditable() {
        return isVehicleDataEditable;
    }

    public void setIsVehicleDataEditable(Boolean vehicleDataEditable) {
        isVehicleDataEditable = vehicleDataEditable;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Boolean isVinEditable() {
        return isVinEditable;
    }

    /**
     * Gson serializes from the field and its annotation, so this setter's name has no effect on
     * the JSON key "isVinEditable".
     */
    public void setIsVinEditable(Boolean vinEditable) {
        isVinEditable = vinEditable;
    }

    @Override
    public String toString() {
        // Nested parts print via their own toString; year prints as a number, e.g. year='2019', or
        // year='null' when unset.
        return "DevicePreliminaryFull {" +
                "deviceNumber='" + getDeviceNumber() + '\'' +
                ", configurationState='" + getConfigurationState() + '\'' +
                ", brand='" + getBrand() + '\'' +
                ", model='" + getModel() + '\'' +
                ", configuration='" + getConfiguration() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", year='" + getYear() + '\'' +
                ", isVehicleDataEditable='" + isVehicleDataEditable() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", isVinEditable='" + isVinEditable() + '\'' +
                '}';
    }

}
