/*
 * An existing service request: the booking fields of ServiceBaseRequest plus its id, dealer data,
 * status, creation time, images, time-slot show type and a deleted-by-user flag. Identity is the
 * id alone. equals and hashCode look only at getId, so two instances with the same id match even
 * when their other fields differ, which matters in sets and as map keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class ServiceRequest extends ServiceBaseRequest {

    @SerializedName("id")
    private String id;

    /**
     * The dealer appears both as a plain dealerName and as a DealerShort object, and each is
     * filled independently from its own JSON key.
     */
    @SerializedName("dealerName")
    private String dealerName;

    @SerializedName("dealer")
    private DealerShort dealer;

    @SerializedName("status")
    private RequestState status;

    @SerializedName("created")
    private ZonedDateTime created;

    @SerializedName("images")
    private List<NamedImageInfo> images;

    @SerializedName("showType")
    private TimeSlotsShowType showType;

    /**
     * Boolean wrapper, so an absent key stays null rather than false.
     */
    @SerializedName("deletedByUser")
    private Boolean deletedByUser;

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

    public List<NamedImageInfo> getImages() {
        return images;
    }

    public void setImages(List<NamedImageInfo> images) {
        this.images = images;
    }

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
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ServiceRequest, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        ServiceRequest that = (ServiceRequest) o;
        // Two requests whose ids are both null also compare equal, since Objects.equals(null,
        // null) is true.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id only, which matches equals. A null id hashes to 31, because Objects.hash
        // wraps it in a one-element array and Arrays.hashCode gives 31 * 1 + 0.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Lists the inherited base fields first, then the local ones in declaration order, each
        // one single-quoted.
        return "ServiceRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dateStart='" + getDateStart() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", servicemanId='" + getServicemanId() + '\'' +
                ", replacementCarOrdered='" + isReplacementCarOrdered() + '\'' +
                ", taxiOrdered='" + isTaxiOrdered() + '\'' +
                ", repairType='" + getRepairType() + '\'' +
                ", id='" + getId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", images='" + getImages() + '\'' +
                ", showType='" + getShowType() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
