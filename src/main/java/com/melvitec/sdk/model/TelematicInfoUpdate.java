package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Data transfer object for updating information about telematic devices.
 */
public class TelematicInfoUpdate implements Serializable {

    /**
     * Fields stay null until set. Gson fills them by serialized name, and keys absent from the
     * JSON stay null.
     */
    public TelematicInfoUpdate() { }

    /**
     * Values are assigned as given. modelId, userId, vin, deviceNumber, plateNumber and dealerId
     * are all Strings, so passing them in the wrong order still compiles.
     */
    public TelematicInfoUpdate(String modelId, String userId, Integer year, String vin, String deviceNumber, String plateNumber, ProofOfOwnershipSystemStatus proofOfOwnershipStatus, ZonedDateTime proofConfirmed, ZonedDateTime proofStarted, String dealerId) {
        this.modelId = modelId;
        this.userId = userId;
        this.year = year;
        this.vin = vin;
        this.deviceNumber = deviceNumber;
        this.plateNumber = plateNumber;
        this.proofOfOwnershipStatus = proofOfOwnershipStatus;
        this.proofConfirmed = proofConfirmed;
        this.proofStarted = proofStarted;
        this.dealerId = dealerId;
    }

    @SerializedName("modelId")
    private String modelId;

    /**
     * Gets model identifier.
     * @return Model identifier.
     */
    public String getModelId() { return modelId; }

    /**
     * Sets model identifier.
     * @param modelId Model identifier.
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    @SerializedName("userId")
    private String userId;

    /**
     * Gets user identifier.
     * @return User identifier.
     */
    public String getUserId() { return userId; }

    /**
     * Sets user identifier.
     * @param userId User identifier.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Boxed, so null means no year was given, not zero.
     */
    @SerializedName("year")
    private Integer year;

    /**
     * Gets vehicle's year of production.
     * @return Vehicle's year of production.
     */
    public Integer getYear() { return year; }

    /**
     * Sets vehicle's year of production.
     * @param year Vehicle's year of production.
     */
    public void setYear(Integer year) {
        this.year = year;
    }

    @SerializedName("vin")
    private String vin;

    /**
     * Gets vehicle's VIN.
     * @return Vehicle's VIN.
     */
    public String getVin() { return vin; }

    /**
     * Sets vehicle's VIN.
     * @param vin Vehicle's VIN.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    @SerializedName("deviceNumber")
    private String deviceNumber;

    /**
     * Gets telematic device number.
     * @return Telematic device number.
     */
    public String getDeviceNumber() { return deviceNumber; }

    /**
     * Sets telematic device number.
     * @param deviceNumber Telematic device number.
     */
    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    @SerializedName("plateNumber")
    private String plateNumber;

    /**
     * Gets vehicle plate number.
     * @return Vehicle plate number.
     */
    public String getPlateNumber() { return plateNumber; }

    /**
     * Sets vehicle plate number.
     * @param plateNumber Vehicle plate number.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * With Gson's default enum handling, a value that matches no constant deserializes as null.
     */
    @SerializedName("proofOfOwnershipStatus")
    private ProofOfOwnershipSystemStatus proofOfOwnershipStatus;

    /**
     * Gets status of the proof of ownership system.
     * @return Status of the proof of ownership system.
     */
    public ProofOfOwnershipSystemStatus getProofOfOwnershipStatus() { return proofOfOwnershipStatus; }

    /**
     * Sets status of the proof of ownership system.
     * @param proofOfOwnershipStatus Status of the proof of ownership system.
     */
    public void setProofOfOwnershipStatus(ProofOfOwnershipSystemStatus proofOfOwnershipStatus) {
        this.proofOfOwnershipStatus = proofOfOwnershipStatus;
    }

    /**
     * Gson has no built-in adapter for the backport ZonedDateTime, so the Gson instance in use
     * needs one registered for this field to round-trip.
     */
    @SerializedName("proofConfirmed")
    private ZonedDateTime proofConfirmed;

    /**
     * Gets moment of time when ownership was confirmed.
     * @return Moment of time when ownership was confirmed.
     */
    public ZonedDateTime getProofConfirmed() { return proofConfirmed; }

    /**
     * Sets moment of time when ownership was confirmed.
     * @param proofConfirmed Moment of time when ownership was confirmed.
     */
    public void setProofConfirmed(ZonedDateTime proofConfirmed) {
        this.proofConfirmed = proofConfirmed;
    }

    /**
     * Nothing here checks that this moment comes before proofConfirmed.
     */
    @SerializedName("proofStarted")
    private ZonedDateTime proofStarted;

    /**
     * Gets moment of time when ownership check starts.
     * @return Moment of time when ownership check starts.
     */
    public ZonedDateTime getProofStarted() { return proofStarted; }

    /**
     * Sets moment of time when ownership check starts.
     * @param proofStarted Moment of time when ownership check starts.
     */
    public void setProofStarted(ZonedDateTime proofStarted) {
        this.proofStarted = proofStarted;
    }

    @SerializedName("dealerId")
    private String dealerId;

    /**
     * Gets dealer's identifier.
     * @return Dealer's identifier.
     */
    public String getDealerId() { return dealerId; }

    /**
     * Sets dealer's identifier.
     * @param dealerId Dealer's identifier.
     */
    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    @Override
    public String toString() {
        // Prints every field, including userId, vin and plateNumber, so logging this object writes
        // them out.
        return "TelematicInfoUpdate {modelId='" + getModelId() + "', userId='" + getUserId() + "', year='" + getYear() + "', vin='" + getVin() + "', deviceNumber='" + getDeviceNumber() + "', plateNumber='" + getPlateNumber() + "', proofOfOwnershipStatus='" + getProofOfOwnershipStatus() + "', proofConfirmed='" + getProofConfirmed() + "', proofStarted='" + getProofStarted() + "', dealerId='" + getDealerId() + "'}";
    }
}
