/*
 * One detailed service history entry: the fields of ServiceHistoryItemBase plus service and parts
 * sections, mileage and recommendation text. Gson fills the fields by their JSON keys. toString
 * reads the inherited values through the base getters and then appends the local ones.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ServiceHistoryItem extends ServiceHistoryItemBase {
    /**
     * service and parts share one type, and each carries its own item list and its own totalSum.
     */
    @SerializedName("service")
    private ServiceHistoryItemAttributeList service;

    @SerializedName("parts")
    private ServiceHistoryItemAttributeList parts;

    /**
     * Primitive int, so a missing mileageInKm key leaves 0 rather than null.
     */
    @SerializedName("mileageInKm")
    private int mileageInKm;

    @SerializedName("recommendations")
    private String recommendations;

    public ServiceHistoryItemAttributeList getService() {
        return service;
    }

    public void setService(ServiceHistoryItemAttributeList service) {
        this.service = service;
    }

    public ServiceHistoryItemAttributeList getParts() {
        return parts;
    }

    public void setParts(ServiceHistoryItemAttributeList parts) {
        this.parts = parts;
    }

    public int getMileageInKm() {
        return mileageInKm;
    }

    public void setMileageInKm(int mileageInKm) {
        this.mileageInKm = mileageInKm;
    }

    public String getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(String recommendations) {
        this.recommendations = recommendations;
    }

    /**
     * Each value is single-quoted, and an unset object or text prints as 'null'.
     */
    @Override
    public String toString() {
        return "ServiceHistoryItemShort {" +
                "id='" + getId() + '\'' +
                ",number='" + getNumber() + '\'' +
                ",date='" + getDate() + '\'' +
                ",totalSum='" + getTotalSum() + '\'' +
                ",currencyCode='" + getCurrencyCode() + '\'' +
                ",dealer='" + getDealer() + '\'' +
                ",service='" + getService() + '\'' +
                ",parts='" + getParts() + '\'' +
                ",mileageInKm='" + getMileageInKm() + '\'' +
                ",recommendations='" + getRecommendations() +
                '\'' + '}';
    }
}
