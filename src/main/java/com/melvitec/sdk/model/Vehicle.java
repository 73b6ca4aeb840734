/*
 * Holds the full vehicle record that Gson reads from and writes to JSON. It adds identity,
 * catalogue references, dealer links, proof-of-ownership data and flags to the six common fields
 * it inherits from VehicleBase. Each field is bound to a JSON key by its SerializedName
 * annotation, so a key missing from the payload leaves that field null. Equality and hashing look
 * only at the id, while toString prints every field, the inherited ones included. copy builds a
 * separate instance: it takes nested objects from their own copy methods and shares the remaining
 * values by reference.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Contains complete information about vehicle.
 */

public class Vehicle extends VehicleBase {
    /**
     * Identifier of the vehicle, and the only field that equals and hashCode consult.
     */
    @SerializedName("id")
    private String id;

    /**
     * This flag and the other Boolean flags are boxed rather than primitive, so an absent key
     * stays null. Code that unboxes the getter result directly, as in an if condition, throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("vinModerationStatus")
    private Boolean vinModerationStatus;

    @SerializedName("ownerManualUrl")
    private String  ownerManualUrl;

    @SerializedName("model")
    private Model model;

    @SerializedName("strongModification")
    private Modification strongModification;

    @SerializedName("transmissionType")
    private TransmissionType transmissionType;

    @SerializedName("engineType")
    private EngineType engineType;

    /**
     * The getter is named isMileageEditable but the setter setIsMileageEditable. Gson binds the
     * field through its name and annotation, not through these accessors.
     */
    @SerializedName("isMileageEditable")
    private Boolean isMileageEditable;

    @SerializedName("deviceNumber")
    private String deviceNumber;

    /**
     * Decoded from the JSON strings "1" and "2" through the SerializedName values declared on
     * VehicleAccessType.
     */
    @SerializedName("accessType")
    private VehicleAccessType accessType;

    @SerializedName("image")
    private ImageInfo image;

    @SerializedName("lastDealerVisitDate")
    private ZonedDateTime lastDealerVisitDate;

    @SerializedName("lastVisitedDealerId")
    private String lastVisitedDealerId;

    /**
     * Stored separately from the nested dealer object below, and nothing in this class keeps the
     * two in step. VehicleUpdateInfo takes its dealer id from the nested object, not from this
     * field.
     */
    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("dealer")
    private DealerShort dealer;

    @SerializedName("created")
    private ZonedDateTime created;

    @SerializedName("proofOfOwnershipStatus")
    private ProofOfOwnershipUserStatus proofOfOwnershipStatus;

    @SerializedName("proofExpiry")
    private ZonedDateTime proofExpiry;

    @SerializedName("proofRequested")
    private ZonedDateTime proofRequested;

    @SerializedName("proofConfirmed")
    private ZonedDateTime proofConfirmed;

    /**
     * Integer rather than int, so a count missing from the payload is null instead of zero.
     */
    @SerializedName("proofTriesCount")
    private Integer proofTriesCount;

    @SerializedName("proofSystemStatus")
    private ProofOfOwnershipSystemStatus proofSystemStatus;

    @SerializedName("membership")
    private Membership membership;

    @SerializedName("rccAvailable")
    private Boolean rccAvailable;

    /**
     * No-argument constructor used by Gson and by copy; every field, inherited ones included,
     * starts null.
     */
    public Vehicle() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean isVinModerationStatus() {
        return vinModerationStatus;
    }

    public void setVinModerationStatus(Boolean vinModerationStatus) {
        this.vinModerationStatus = vinModerationStatus;
    }

    public String getOwnerManualUrl() {
        return ownerManualUrl;
    }

    public void setOwnerManualUrl(String ownerManualUrl) {
        this.ownerManualUrl = ownerManualUrl;
    }

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public Modification getStrongModification() {
        return strongModification;
    }

    public void setStrongModification(Modification strongModification) {
        this.strongModification = strongModification;
    }

    public TransmissionType getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(TransmissionType transmissionType) {
        this.transmissionType = transmissionType;
    }

    public EngineType getEngineType() {
        return engineType;
    }

    public void setEngineType(EngineType engineType) {
        this.engineType = engineType;
    }

    public Boolean isMileageEditable() {
        return isMileageEditable;
    }

    public void setIsMileageEditable(Boolean isMileageEditable) {
        this.isMileageEditable = isMileageEditable;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public VehicleAccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(VehicleAccessType accessType) {
        this.accessType = accessType;
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public ZonedDateTime getLastDealerVisitDate() {
        return lastDealerVisitDate;
    }

    public void setLastDealerVisitDate(ZonedDateTime lastDealerVisitDate) {
        this.lastDealerVisitDate = lastDealerVisitDate;
    }

    public String getLastVisitedDealerId() {
        return lastVisitedDealerId;
    }

    public void setLastVisitedDealerId(String lastVisitedDealerId) {
        this.lastVisitedDealerId = lastVisitedDealerId;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public DealerShort getDealer() {
        return dealer;
    }

    public void setDealer(DealerShort dealer) {
        this.dealer = dealer;
    }

    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(ZonedDateTime created) {
        this.created = created;
    }

    public ProofOfOwnershipUserStatus getProofOfOwnershipStatus() {
        return proofOfOwnershipStatus;
    }

    public void setProofOfOwnershipStatus(ProofOfOwnershipUserStatus proofOfOwnershipStatus) {
        this.proofOfOwnershipStatus = proofOfOwnershipStatus;
    }

    public ZonedDateTime getProofExpiry() {
        return proofExpiry;
    }

    public void setProofExpiry(ZonedDateTime proofExpiry) {
        this.proofExpiry = proofExpiry;
    }

    public ZonedDateTime getProofRequested() {
        return proofRequested;
    }

    public void setProofRequested(ZonedDateTime proofRequested) {
        this.proofRequested = proofRequested;
    }

    public ZonedDateTime getProofConfirmed() {
        return proofConfirmed;
    }

    public void setProofConfirmed(ZonedDateTime proofConfirmed) {
        this.proofConfirmed = proofConfirmed;
    }

    public Integer getProofTriesCount() {
        return proofTriesCount;
    }

    public void setProofTriesCount(Integer proofTriesCount) {
        this.proofTriesCount = proofTriesCount;
    }

    public ProofOfOwnershipSystemStatus getProofSystemStatus() {
        return proofSystemStatus;
    }

    public void setProofSystemStatus(ProofOfOwnershipSystemStatus proofSystemStatus) {
        this.proofSystemStatus = proofSystemStatus;
    }

    public Membership getMembership() {
        return membership;
    }

    public void setMembership(Membership membership) {
        this.membership = membership;
    }

    public Boolean isRccAvailable() {
        return rccAvailable;
    }

    public void setRccAvailable(Boolean rccAvailable) {
        this.rccAvailable = rccAvailable;
    }

    /**
     * Compares ids only, so two records with the same id but different mileage, dealer or status
     * are equal. Two vehicles whose ids are both null are also equal, because Objects.equals
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass test, rather than instanceof, means a Vehicle never equals an instance of a
        // subclass or a plain VehicleBase, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        Vehicle vehicle = (Vehicle) o;
        return Objects.equals(getId(), vehicle.getId());
    }

    /**
     * Hashes the id alone, matching equals. If a vehicle's id changes while it sits in a HashSet
     * or serves as a HashMap key, it stays in the bucket for its old hash and lookups no longer
     * find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Reads the base fields through the inherited getters because they are private in VehicleBase.
     * A null value prints inside the quotes, for example vin='null'.
     */
    @Override
    public String toString() {
        return "Vehicle {" +
                "mileage='" + getMileage() + '\'' +
                ", year='" + getYear() + '\'' +
                ", dateSold='" + getDateSold() + '\'' +
                ", licenseNumber='" + getLicenseNumber() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", regCertNumber='" + getRegCertNumber() + '\'' +

                ", id='" + getId() + '\'' +
                ", vinModerationStatus='" + isVinModerationStatus() + '\'' +
                ", ownerManualUrl='" + getOwnerManualUrl() + '\'' +
                ", model='" + getModel() + '\'' +
                ", strongModification='" + getStrongModification() + '\'' +
                ", transmissionType='" + getTransmissionType() + '\'' +
                ", engineType='" + getEngineType() + '\'' +
                ", isMileageEditable='" + isMileageEditable() + '\'' +
                ", deviceNumber='" + getDeviceNumber() + '\'' +
                ", accessType='" + getAccessType() + '\'' +
                ", image='" + getImage() + '\'' +
                ", lastDealerVisitDate='" + getLastDealerVisitDate() + '\'' +
                ", lastVisitedDealerId='" + getLastVisitedDealerId() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", created='" + getCreated() + '\'' +

                ", proofOfOwnershipStatus='" + getProofOfOwnershipStatus() + '\'' +
                ", proofExpiry='" + getProofExpiry() + '\'' +
                ", proofRequested='" + getProofRequested() + '\'' +
                ", proofConfirmed='" + getProofConfirmed() + '\'' +
                ", proofTriesCount='" + getProofTriesCount() + '\'' +
                ", proofSystemStatus='" + getProofSystemStatus() + '\'' +

                ", membership='" + getMembership() + '\'' +

                ", rccAvailable='" + isRccAvailable() +
                '\'' + '}';
    }

    /**
     * Returns a new Vehicle with all thirty fields set: the six inherited ones and the twenty-four
     * declared here. Dealer, engine type, image, membership, model, strong modification and
     * transmission type are replaced by the result of their copy method when non-null and stay
     * null otherwise. Strings, boxed numbers and booleans, the ZonedDateTime values, the access
     * type and both proof statuses are shared by reference. Sharing is harmless for strings, boxed
     * values and ZonedDateTime, since those are immutable.
     */
    public Vehicle copy() {
        Vehicle vehicle = new Vehicle();
        // The base fields are private to VehicleBase, so they are copied through its setters.
        vehicle.setDateSold(getDateSold());
        vehicle.setLicenseNumber(getLicenseNumber());
        vehicle.setMileage(getMileage());
        vehicle.setRegCertNumber(getRegCertNumber());
        vehicle.setVin(getVin());
        vehicle.setYear(getYear());

        vehicle.setAccessType(getAccessType());
        vehicle.setCreated(getCreated());
        // Each nested object is checked for null before copy is called on it, since calling copy
        // on null would throw NullPointerException.
        vehicle.setDealer(getDealer() != null ? getDealer().copy() : null);
        vehicle.setDealerId(getDealerId());
        vehicle.setDeviceNumber(getDeviceNumber());
        vehicle.setEngineType(getEngineType() != null ? getEngineType().copy() : null);
        vehicle.setId(getId());
        vehicle.setImage(getImage() != null ? getImage().copy() : null);
        vehicle.setIsMileageEditable(isMileageEditable());
        vehicle.setLastDealerVisitDate(getLastDealerVisitDate());
        vehicle.setLastVisitedDealerId(getLastVisitedDealerId());
        vehicle.setMembership(getMembership() != null ? getMembership().copy() : null);
        vehicle.setModel(getModel() != null ? getModel().copy() : null);
        vehicle.setOwnerManualUrl(getOwnerManualUrl());
        vehicle.setProofConfirmed(getProofConfirmed());
        vehicle.setProofExpiry(getProofExpiry());
        vehicle.setProofOfOwnershipStatus(getProofOfOwnershipStatus());
        vehicle.setProofRequested(getProofRequested());
        vehicle.setProofSystemStatus(getProofSystemStatus());
        vehicle.setProofTriesCount(getProofTriesCount());
        vehicle.setStrongModification(getStrongModification() != null ? getStrongModification().copy() : null);
        vehicle.setTransmissionType(getTransmissionType() != null ? getTransmissionType().copy() : null);
        vehicle.setVinModerationStatus(isVinModerationStatus());

        // A field added to this class must also be set in this method, or the clone leaves it
        // null.
        vehicle.setRccAvailable(isRccAvailable());
        return vehicle;
    }
}
