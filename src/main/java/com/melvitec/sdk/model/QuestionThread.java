package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Thread of direct chat with a dealer
 */
public class QuestionThread implements Serializable {

    /**
     * The SerializedName keys fix the JSON names. The Java field names can change freely, but the
     * keys cannot.
     */
    @SerializedName("dealerId")
    private String dealerId;

    /**
     * Integer rather than int, so a missing "itemsCount" stays null instead of becoming zero.
     */
    @SerializedName("itemsCount")
    private Integer itemsCount;

    /**
     * Null when the server omits it. No default time is filled in.
     */
    @SerializedName("lastUpdateDate")
    private ZonedDateTime lastUpdateDate;

    /**
     * Instantiates a new Question thread.
     */
    public QuestionThread() {
    }

    /**
     * Instantiates a new Question thread.
     *
     * @param dealerId       the dealer id
     * @param itemsCount     the items count
     * @param lastUpdateDate the last update date
     */
    public QuestionThread(String dealerId, Integer itemsCount, ZonedDateTime lastUpdateDate) {
        // Stores the values as given, and a null count or date is accepted.
        this.dealerId = dealerId;
        this.itemsCount = itemsCount;
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * Gets dealer id.
     *
     * @return the dealer id
     */
    public String getDealerId() {
        return dealerId;
    }

    /**
     * Sets dealer id.
     *
     * @param dealerId the dealer id
     */
    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Gets items count.
     *
     * @return the items count
     */
    public Integer getItemsCount() {
        return itemsCount;
    }

    /**
     * Sets items count.
     *
     * @param itemsCount the items count
     */
    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    /**
     * Gets last update date.
     *
     * @return the last update date
     */
    public ZonedDateTime getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Sets last update date.
     *
     * @param lastUpdateDate the last update date
     */
    public void setLastUpdateDate(ZonedDateTime lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * Values print through the getters, so unset fields show as the text null.
     */
    @Override
    public String toString() {
        return "QuestionThread {" +
                "dealerId='" + getDealerId() + "'" +
                ", itemsCount='" + getItemsCount() + "'" +
                ", lastUpdateDate='" + getLastUpdateDate() + "'" +
                '}';
    }
}
