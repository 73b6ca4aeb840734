/*
 * Builds the payload for adding or updating a vehicle: the six base fields plus string ids in
 * place of the nested objects that Vehicle holds. The Vehicle-based constructor flattens a full
 * record into this form, and Gson writes each field under its annotated key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Vehicle data sent when adding or updating a vehicle.
 */

public class VehicleUpdateInfo extends VehicleBase {
    @SerializedName("modelId")
    private String modelId;

    @SerializedName("transmissionTypeId")
    private String transmissionTypeId;

    @SerializedName("engineTypeId")
    private String engineTypeId;

    @SerializedName("dealerId")
    private String dealerId;

    /**
     * Holds the image id as a string, whereas Vehicle holds a nested ImageInfo object.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("deviceNumber")
    private String deviceNumber;

    public VehicleUpdateInfo() {

    }

    /**
     * Requires a non-null vehicle, since its getters are called directly. Each nested object is
     * reduced to its id, or to null when the object itself is null. For example, a vehicle whose
     * model has id "m1" and that has no engine type yields modelId "m1" and engineTypeId null. The
     * vehicle's own id, access type, flags, dates other than dateSold, and proof data are not
     * carried over.
     */
    public VehicleUpdateInfo(Vehicle vehicle) {
        // dealerId comes from the nested dealer object, not from vehicle.getDealerId(). A vehicle
        // that holds only a dealerId string therefore produces null here.
        setDealerId(vehicle.getDealer() != null ? vehicle.getDealer().getId() : null);
        setDeviceNumber(vehicle.getDeviceNumber());
        setEngineTypeId(vehicle.getEngineType() != null ? vehicle.getEngineType().getId() : null);
        setImage(vehicle.getImage() != null ? vehicle.getImage().getId() : null);
        setModelId(vehicle.getModel() != null ? vehicle.getModel().getId() : null);
        setTransmissionTypeId(vehicle.getTransmissionType() != null ? vehicle.getTransmissionType().getId() : null);
        // Base fields are copied through the inherited setters because VehicleBase keeps them
        // private.
        setDateSold(vehicle.getDateSold());
        setLicenseNumber(vehicle.getLicenseNumber());
        setMileage(vehicle.getMileage());
        setRegCertNumber(vehicle.getRegCertNumber());
        setVin(vehicle.getVin());
        setYear(vehicle.getYear());
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getTransmissionTypeId() {
        return transmissionTypeId;
    }

    public void setTransmissionTypeId(String transmissionTypeId) {
        this.transmissionTypeId = transmissionTypeId;
    }

    public String getEngineTypeId() {
        return engineTypeId;
    }

    public void setEngineTypeId(String engineTypeId) {
        this.engineTypeId = engineTypeId;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    @Override
    public String toString() {
        return "VehicleUpdateInfo {" +
                "mileage='" + getMileage() + '\'' +
                ", year='" + getYear() + '\'' +
                ", dateSold='" + getDateSold() + '\'' +
                ", licenseNumber='" + getLicenseNumber() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", regCertNumber='" + getRegCertNumber() + '\'' +

                ", modelId='" + getModelId() + '\'' +
                ", transmissionTypeId='" + getTransmissionTypeId() + '\'' +
                ", engineTypeId='" + getEngineTypeId() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", image='" + getImage() + '\'' +
                ", deviceNumber='" + getDeviceNumber() + '\'' +
                '}';
    }
}
