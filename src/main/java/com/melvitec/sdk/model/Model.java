/*
 * Extends ModelBase with a brand and a year range, and adds copy plus id-based equality so that
 * copies and listed instances compare equal.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class Model extends ModelBase {
    @SerializedName("brand")
    private Brand brand;

    @SerializedName("fromYear")
    private int fromYear;

    @SerializedName("toYear")
    private int toYear;

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public int getFromYear() {
        return fromYear;
    }

    public int getToYear() {
        return toYear;
    }


    /**
     * Copies the base fields through copyFrom, then assigns brand by reference, so the copy and
     * the source share one Brand object; the int years are copied by value.
     */
    public Model copy() {
        Model model = new Model();
        model.copyFrom(this);
        model.brand = brand;
        model.fromYear = fromYear;
        model.toYear = toYear;
        return model;
    }

    /**
     * Items with the same id are equal, so a model built from a short reference matches the one in a list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return java.util.Objects.equals(getId(), ((Model) o).getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals; two models with null ids are equal
        // and share a hash.
        return java.util.Objects.hash(getId());
    }
}
