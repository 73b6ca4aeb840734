/*
 * Wraps an SDK insurance create request so its fields can be read and set through one object, and
 * adds a list of named image infos that the request itself does not carry. Every getter and setter
 * except the image pair forwards straight to the wrapped request, so changes made here show up in
 * getInsuranceCreateRequest, and changes made there show up here.
 */
package com.ralvadex.dm.lib.features.insurance.model;

import com.melvitec.sdk.model.InsuranceCategory;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.NamedImageInfo;

import java.util.Collections;
import java.util.List;

public class ExtendedInsuranceCreateRequest {
    private final InsuranceCreateRequest request;
    /**
     * Starts as an empty immutable list, so getImages returns a non-null list until setImages is
     * called, but adding to that default list throws UnsupportedOperationException.
     */
    private List<NamedImageInfo> images = Collections.emptyList();

    public ExtendedInsuranceCreateRequest(InsuranceCreateRequest request) {
        this.request = request;
    }

    public ExtendedInsuranceCreateRequest() {
        // Builds a fresh SDK request, so a wrapper made this way always has a request to forward
        // to.
        this(new InsuranceCreateRequest());
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getPhotoCollection() {
        return request.getPhotoCollection();
    }

    @SuppressWarnings("unused")
    public void setPhotoCollection(List<String> photoCollection) {
        request.setPhotoCollection(photoCollection);
    }

    @SuppressWarnings("WeakerAccess")
    public InsuranceCategory getInsuranceType() {
        return request.getInsuranceType();
    }

    @SuppressWarnings("unused")
    public void setInsuranceType(InsuranceCategory insuranceType) {
        request.setInsuranceType(insuranceType);
    }

    @SuppressWarnings("WeakerAccess")
    public String getBrandId() {
        return request.getBrandId();
    }

    @SuppressWarnings("WeakerAccess")
    public void setBrandId(String brandId) {
        request.setBrandId(brandId);
    }

    @SuppressWarnings("WeakerAccess")
    public String getVehicleId() {
        return request.getVehicleId();
    }

    @SuppressWarnings("WeakerAccess")
    public void setVehicleId(String vehicleId) {
        request.setVehicleId(vehicleId);
    }

    @SuppressWarnings("WeakerAccess")
    public String getDealerId() {
        return request.getDealerId();
    }

    @SuppressWarnings("WeakerAccess")
    public void setDealerId(String dealerId) {
        request.setDealerId(dealerId);
    }

    @SuppressWarnings("WeakerAccess")
    public Integer getMonths() {
        return request.getMonths();
    }

    @SuppressWarnings("WeakerAccess")
    public void setMonths(Integer months) {
        request.setMonths(months);
    }

    public InsuranceCreateRequest getInsuranceCreateRequest() {
        // Returns the wrapped instance itself, so edits made through the setters above are already
        // in it.
        return request;
    }

    public void setImages(List<NamedImageInfo> images) {
        // Stores the given reference as is; passing null replaces the empty default with null.
        this.images = images;
    }

    public List<NamedImageInfo> getImages() {
        return images;
    }
}
