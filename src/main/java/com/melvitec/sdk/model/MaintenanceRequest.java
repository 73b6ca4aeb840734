/*
 * Extends the maintenance create fields with the data of an existing request: its id, dealer name
 * and info, status, creation time, deleted-by-user flag and how its time slots are shown. Identity
 * rests on the id alone, because equals and hashCode ignore every other field, inherited ones
 * included, so updated copies of the same request compare equal.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Maintenance request.
 */
public class MaintenanceRequest extends MaintenanceCreateRequest {

    /**
     * Maintenance request id.
     */
    @SerializedName(value = "id")
    private String id;

    /**
     * Dealer name.
     */
    @SerializedName(value = "dealerName")
    private String dealerName;

    /**
     * Dealer info.
     */
    @SerializedName(value = "dealer")
    private DealerShort dealer;

    /**
     * Request status.
     */
    @SerializedName(value = "status")
    private RequestState status;

    /**
     * Request creation time.
     */
    @SerializedName(value = "created")
    private ZonedDateTime created;

    /**
     * Whether the request was deleted by the user.
     */
    @SerializedName(value = "deletedByUser")
    private Boolean deletedByUser;

    /**
     * Defines how time slots will be displayed in UI.
     */
    @SerializedName(value = "showType")
    private TimeSlotsShowType showType;

    /**
     * This field is the only key for equals and hashCode, so two instances that both have a null
     * id compare equal.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public DealerShort getDealer() {
        return dealer;
    }

    public void setDealer(DealerShort dealer) {
        this.dealer = dealer;
    }

    public RequestState getStatus() {
        return status;
    }

    public void setStatus(RequestState status) {
        this.status = status;
    }

    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(ZonedDateTime created) {
        this.created = created;
    }

    /**
     * Returns a boxed Boolean, which is null when the key was absent.
     */
    public Boolean getDeletedByUser() {
        return deletedByUser;
    }

    public void setDeletedByUser(Boolean deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    public TimeSlotsShowType getShowType() {
        return showType;
    }

    public void setShowType(TimeSlotsShowType showType) {
        this.showType = showType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a subclass instance with the same id is not equal to a
        // MaintenanceRequest, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MaintenanceRequest request = (MaintenanceRequest) o;
        // Compares only the ids, so the dealer, status and inherited create fields may differ.
        return Objects.equals(getId(), request.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, as equals requires, and a null id hashes to 31 through Objects.hash.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Lists the inherited create fields first through their getters and then this class's own
        // fields. Each value is quoted, and a null prints as 'null'.
        return "MaintenanceRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dateStart='" + getDateStart() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", serviceId='" + getServiceId() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", servicemanId='" + getServicemanId() + '\'' +
                ", id='" + getId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", showType='" + getShowType() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
