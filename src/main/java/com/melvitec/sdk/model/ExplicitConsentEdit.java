/*
 * Holds the name and new value of one consent without a default, as the element type of
 * ExplicitConsentRequest's userConsents list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExplicitConsentEdit implements Serializable {
    @SerializedName("name")
    private ExplicitConsentType name;

    @SerializedName("value")
    private Boolean value;

    public ExplicitConsentEdit() {

    }

    /**
     * Both arguments may be null; no check is made, and Gson by default leaves null fields out of
     * the JSON it writes.
     */
    public ExplicitConsentEdit(ExplicitConsentType name, Boolean value) {
        this.name = name;
        this.value = value;
    }

    public ExplicitConsentType getName() {
        return name;
    }

    public void setName(ExplicitConsentType name){
        this.name = name;
    }

    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value){
        this.value = value;
    }

    /**
     * Enum names print as constant names, e.g. name='HEALTH_CHECK'.
     */
    @Override
    public String toString() {
        return "ExplicitConsentEdit {" +
                "name='" + getName() + '\'' +
                ", value='" + isValue() + '\'' +
                '}';
    }
}
