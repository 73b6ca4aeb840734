/*
 * Pairs a user id with that user's vehicle access type and a nationalSalesCompany_id value, read
 * by Gson from the key named on each field. Equality and hashing use only the id, so a set holding
 * these items keeps one entry per id even when the access types differ. The constructors and
 * setters store values as given, with no checks.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class DeviceUsersItem  implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("accessType")
    private VehicleAccessType accessType;
    @SerializedName("nationalSalesCompany_id")
    private String nationalSalesCompany_id;

    public DeviceUsersItem(){}

    public DeviceUsersItem(String id, VehicleAccessType accessType, String nationalSalesCompany_id) {
        this.id = id;
        this.accessType = accessType;
        this.nationalSalesCompany_id = nationalSalesCompany_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VehicleAccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(VehicleAccessType accessType) {
        this.accessType = accessType;
    }

    public String getNationalSalesCompany_id() {
        return nationalSalesCompany_id;
    }

    public void setNationalSalesCompany_id(String nationalSalesCompany_id) {
        this.nationalSalesCompany_id = nationalSalesCompany_id;
    }

    /**
     * Requires exactly the same class and compares ids only; two items whose ids are both null are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceUsersItem that = (DeviceUsersItem) o;
        return Objects.equals(getId(), that.getId());
    }

    /**
     * Hashes the id alone, consistent with equals, so a null id hashes to 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "DeviceUsersItem {" +
                "id='" + getId() + '\'' +
                ", accessType='" + getAccessType() + '\'' +
                ", nationalSalesCompany_id='" + getNationalSalesCompany_id() + '\'' +
                '}';
    }
}
