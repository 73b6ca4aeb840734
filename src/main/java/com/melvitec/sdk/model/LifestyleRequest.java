/*
 * Models a lifestyle request with its id, dealer, status, creation time, lifestyle id,
 * description, images and deleted-by-user flag, each mapped to a JSON key of the same name.
 * Equality and hash code depend on the id alone, so two instances with the same id count as one in
 * sets and as map keys even when their other fields differ.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Lifestyle request.
 */

public class LifestyleRequest implements Serializable {

    /**
     * This field is the only input to equals and hashCode, so while it is null, any other instance
     * with a null id compares equal to this one.
     */
    @SerializedName(value = "id")
    private String id;

    /**
     * Gets or sets information about Dealer.
     */

    @SerializedName(value = "dealer")
    private DealerShort dealer;

    /**
     * Gets or sets status of the request.
     */

    @SerializedName(value = "status")
    private RequestState status;

    @SerializedName(value = "created")
    private ZonedDateTime created;

    @SerializedName(value = "lifestyleId")
    private String lifestyleId;

    @SerializedName(value = "description")
    private String description;

    /**
     * List of images.
     */
    @SerializedName(value = "images")
    private List<NamedImageInfo> images;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false when the key is absent.
     */
    @SerializedName(value = "deletedByUser")
    private Boolean deletedByUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLifestyleId() {
        return lifestyleId;
    }

    public void setLifestyleId(String lifestyleId) {
        this.lifestyleId = lifestyleId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass and not instanceof, so a subclass instance never equals a
        // LifestyleRequest, even when the ids match.
        if (o == null || getClass() != o.getClass()) return false;
        LifestyleRequest request = (LifestyleRequest) o;
        return Objects.equals(getId(), request.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, to match equals. With a null id, Objects.hash gives 31, so every
        // instance with a null id shares that hash.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "LifestyleRequest{" +
                "id='" + id + '\'' +
                ", dealer=" + dealer +
                ", status=" + status +
                ", created=" + created +
                ", lifestyleId='" + lifestyleId + '\'' +
                ", description='" + description + '\'' +
                ", images=" + images +
                "', deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
