/*
 * Represents one personal deal in a list, adding an end date and a national sales company id to
 * the fields inherited from FeedItem. Items compare by id alone.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class PersonalDealListItem extends FeedItem {

    @SerializedName("endDate")
    private ZonedDateTime endDate;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    public ZonedDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(ZonedDateTime endDate) {
        this.endDate = endDate;
    }

    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a PersonalDealListItem,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        PersonalDealListItem that = (PersonalDealListItem) o;
        // Only the id decides equality, so two items that differ in title or end date are equal.
        // Two items with null ids are also equal, since Objects.equals(null, null) is true.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "PersonalDealListItem " +
               "{id='" + getId() + '\'' +
               ", title='" + getTitle() + '\'' +
               ", type='" + getType() + '\'' +
               ", requestType='" + getRequestType() + '\'' +
               ", content='" + getContent() + '\'' +
               ", thumbnail='" + getThumbnail() + '\'' +
               ", date='" + getDate() + '\'' +
               ", endDate='" + getEndDate() + '\'' +
               ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + '\'' +
               '}';
    }
}
