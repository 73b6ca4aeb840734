/*
 * Models an insurance type read from JSON "id" and "name" keys, with a shared NULL instance that
 * stands for no type.
 */
package com.ralvadex.dm.lib.features.insurance.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InsuranceType implements Serializable {

    /**
     * NULL has value -1; isNULL checks identity, so another instance with id -1 equals NULL but is
     * not isNULL.
     */
    public static InsuranceType NULL = new InsuranceType();

    static {
        NULL.value = -1;
    }

    @SerializedName("id")
    public Integer value;

    @SerializedName("name")
    public String name;

    public boolean isNULL() {
        return this == NULL;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (o == this)
            return true;
        if (!(o instanceof InsuranceType))
            return false;
        // Compares ids only, so two types with the same id and different names are equal.
        return ((InsuranceType) o).value.equals(value);
    }


    public static class InsuranceTypesList {
        public List<InsuranceType> list;

        /**
         * Constructor
         *
         * @param list items in the list
         */
        public InsuranceTypesList(List<InsuranceType> list) {
            this.list = list;
        }
    }
}
