/*
 * Pairs a brand id with its list of selected model strings, mapped by Gson to brandId and
 * selectedModels. Equality and hashing cover both fields.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class StockSearchBrand implements Serializable {

    public StockSearchBrand() {
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object
     * and alter its hashCode.
     */
    public StockSearchBrand(String brandId, List<String> selectedModels) {
        this.brandId = brandId;
        this.selectedModels = selectedModels;
    }

    @SerializedName("brandId")
    private String brandId;

    @SerializedName("selectedModels")
    private List<String> selectedModels;


    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public List<String> getSelectedModels() {
        return selectedModels;
    }

    public void setSelectedModels(List<String> selectedModels) {
        this.selectedModels = selectedModels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockSearchBrand that = (StockSearchBrand) o;
        // List equality is order-sensitive, so the same models in a different order make two
        // brands unequal; a null list equals only another null list.
        return Objects.equals(brandId, that.brandId) &&
                Objects.equals(selectedModels, that.selectedModels);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brandId, selectedModels);
    }

    @Override
    public String toString() {
        return "StockSearchV1Brand" +
                "{brandId='" + brandId +
                "', selectedModels='" + selectedModels + "}";
    }
}
