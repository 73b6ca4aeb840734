/*
 * Fine extends Tax with place, violation type and discount, which Gson fills from the annotated
 * keys. Equality and hashing rest only on the inherited id.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Fine extends Tax {

    @SerializedName("place")
    private String place;

    @SerializedName("violationType")
    private String violationType;

    @SerializedName("discount")
    private Discount discount;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getViolationType() {
        return violationType;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a Fine never equals a FineExtended with the same id, and
        // subclasses inherit this rule.
        if (o == null || getClass() != o.getClass()) return false;
        Fine fine = (Fine) o;
        // Every other field is ignored, and two null ids count as equal.
        return Objects.equals(getId(), fine.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals: a one-element Objects.hash gives 31
        // plus the id's hash, so 31 for a null id.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "Fine {" +
                "id='" + getId() + "'" +
                ", name='" + getName() + "'" +
                ", amount='" + getAmount() + "'" +
                ", amountWithFee='" + getAmountWithFee() + "'" +
                ", dateBill='" + getDateBill() + "'" +
                ", validUntil='" + getValidUntil() + "'" +
                ", authority='" + getAuthority() + "'" +
                ", status='" + getStatus() + "'" +
                ", place='" + getPlace() + "'" +
                ", violationType='" + getViolationType() + "'" +
                ", discount='" + getDiscount() + "'" +
                "}";
    }
}
