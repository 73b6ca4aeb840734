package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Adds the server-side id, the display names, the status and the creation time to the
 * create-request fields.
 */
public class TestDriveRequest extends TestDriveCreateRequest {

    /**
     * equals and hashCode use only this id. Changing it while the object is held in a HashSet or
     * as a HashMap key makes it unreachable there.
     */
    @SerializedName("id")
    private String id;

    /**
     * Gets Test drive request identifier.
     *
     * @return Test drive request identifier.
     */
    public String getId() { return id; }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("dealerName")
    private String dealerName;

    /**
     * Gets Dealer name.
     *
     * @return Dealer name.
     */
    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    @SerializedName("dealer")
    private DealerShort dealer;

    /**
     * Gets Dealer info.
     *
     * @return Dealer info.
     */
    public DealerShort getDealer() {
        return dealer;
    }

    public void setDealer(DealerShort dealer) {
        this.dealer = dealer;
    }

    @SerializedName("vehicleName")
    private String vehicleName;

    /**
     * Gets Vehicle name.
     *
     * @return Vehicle name.
     */
    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @SerializedName("salesmanName")
    private String salesmanName;

    /**
     * Gets Salesman name.
     *
     * @return Salesman name.
     */
    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    @SerializedName("status")
    private RequestState status;

    /**
     * Gets Request status.
     *
     * @return Request status.
     */
    public RequestState getStatus() {
        return status;
    }

    public void setStatus(RequestState status) {
        this.status = status;
    }

    @SerializedName("created")
    private ZonedDateTime created;

    /**
     * Gets Date of creation.
     *
     * @return Date of creation.
     */
    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(ZonedDateTime created) {
        this.created = created;
    }

    /**
     * Boxed, so null means no value was sent, and unboxing it directly throws.
     */
    @SerializedName("deletedByUser")
    private Boolean deletedByUser;

    /**
     * Gets whether the request was deleted by user.
     *
     * @return Whether the request was deleted by user.
     */
    public Boolean getDeletedByUser() {
        return deletedByUser;
    }

    public void setDeletedByUser(Boolean deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    @SerializedName("showType")
    private TimeSlotsShowType showType;

    /**
     * Gets the type of showing the time slots.
     *
     * @return The type of showing the time slots.
     */
    public TimeSlotsShowType getShowType() {
        return showType;
    }

    public void setShowType(TimeSlotsShowType showType) {
        this.showType = showType;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts. Requests with identical content but different ids differ, and two
        // with null ids are equal.
        if (this == o) return true;
        // The getClass comparison means a TestDriveCreateRequest or any subclass never equals this
        // object.
        if (o == null || getClass() != o.getClass()) return false;
        TestDriveRequest that = (TestDriveRequest) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Parent fields come first and are read through the inherited getters.
        return "TestDriveRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dateStart='" + getDateStart() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", salesmanId='" + getSalesmanId() + '\'' +
                ", id='" + getId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", vehicleName='" + getVehicleName() + '\'' +
                ", salesmanName='" + getSalesmanName() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", showType='" + getShowType() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
