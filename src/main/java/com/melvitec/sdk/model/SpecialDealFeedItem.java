/*
 * Adds an end date, a title-visibility flag, a days-left count and a sales company id to the feed
 * item, and gives it identity by id alone. The long constructor passes its first seven arguments
 * to the parent and keeps the last four. equals, hashCode and toString read inherited fields
 * through the parent's getters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class SpecialDealFeedItem extends FeedItem {
    @SerializedName("endDate")
    private ZonedDateTime endDate;

    @SerializedName("isTitleVisibleInFeed")
    private Boolean isTitleVisibleInFeed;

    /**
     * Stored as sent; nothing here derives it from endDate, so the two can disagree if only one is
     * set.
     */
    @SerializedName("daysLeft")
    private Integer daysLeft;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    public SpecialDealFeedItem() {
    }

    public SpecialDealFeedItem(String content, ZonedDateTime date, RequestType requestType, String title, FeedItemType type, ImageInfo thumbnail, String id, ZonedDateTime endDate, Boolean isTitleVisibleInFeed, Integer daysLeft, String nationalSalesCompanyId) {
        super(content, date, requestType, title, type, thumbnail, id);
        this.endDate = endDate;
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
        this.daysLeft = daysLeft;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    public ZonedDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(ZonedDateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns the boxed flag, which is null when unset, so unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    public void setIsTitleVisibleInFeed(Boolean isTitleVisibleInFeed) {
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
    }

    public Integer getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(Integer daysLeft) {
        this.daysLeft = daysLeft;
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
        // Uses getClass rather than instanceof. A SpecialDeal and a SpecialDealFeedItem with the
        // same id are therefore unequal, while two SpecialDeals with the same id are equal.
        if (o == null || getClass() != o.getClass()) return false;
        SpecialDealFeedItem that = (SpecialDealFeedItem) o;
        // Only the id decides equality; two items whose ids are both null also compare equal.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals, so items behave consistently as keys in hash sets
        // and maps.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "SpecialDealFeedItem " +
                "{content='" + getContent() +
                "', date='" + getDate() +
                "', requestType='" + getRequestType() +
                "', title='" + getTitle() +
                "', type='" + getType() +
                "', thumbnail='" + getThumbnail() +
                "', id='" + getId() +
                "', endDate='" + getEndDate() +
                "', isTitleVisibleInFeed='" + isTitleVisibleInFeed() +
                "', daysLeft='" + daysLeft +
                "', nationalSalesCompanyId='" + nationalSalesCompanyId + "'}";
    }
}
