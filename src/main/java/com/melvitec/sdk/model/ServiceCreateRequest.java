/*
 * Request body for creating a service visit: every ServiceBaseRequest field plus a list of photo
 * strings under the JSON key photoCollection. It has only the implicit no-argument constructor, so
 * values are set through the inherited and local setters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceCreateRequest extends ServiceBaseRequest {

    @SerializedName("photoCollection")
    private List<String> photoCollection;

    public List<String> getPhotoCollection() {
        return photoCollection;
    }

    public void setPhotoCollection(List<String> photoCollection) {
        this.photoCollection = photoCollection;
    }

    /**
     * Lists the base fields itself rather than calling super.toString, so a field added to
     * ServiceBaseRequest must also be added here before it shows in this output.
     */
    @Override
    public String toString() {
        return "ServiceCreateRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dateStart='" + getDateStart() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", servicemanId='" + getServicemanId() + '\'' +
                ", replacementCarOrdered='" + isReplacementCarOrdered() + '\'' +
                ", taxiOrdered='" + isTaxiOrdered() + '\'' +
                ", repairType='" + getRepairType() + '\'' +
                ", photoCollection='" + getPhotoCollection() + '\'' +
                '}';
    }
}
