/*
 * Describes one user consent by its ExplicitConsentType name, its current value and its default
 * value. Gson reads these from name, value and defaultValue, and this is the element type of
 * ExplicitConsentResponse's userConsents.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExplicitConsent implements Serializable {
    @SerializedName("name")
    private ExplicitConsentType name;

    @SerializedName("value")
    private Boolean value;

    /**
     * Kept apart from value so both the current choice and the default can be shown; either may be
     * null when its key is absent.
     */
    @SerializedName("defaultValue")
    private Boolean defaultValue;

    public ExplicitConsent() {

    }

    public ExplicitConsent(ExplicitConsentType name, Boolean value, Boolean defaultValue) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public ExplicitConsentType getName() {
        return name;
    }

    public void setName(ExplicitConsentType name){
        this.name = name;
    }

    /**
     * Returns a boxed Boolean that may be null, so a direct boolean test throws when value was
     * missing.
     */
    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value){
        this.value = value;
    }

    public Boolean isDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Boolean defaultValue){
        this.defaultValue = defaultValue;
    }

    /**
     * The name prints as the enum constant name, e.g. PERSONAL_OFFER, not the serialized
     * PersonalOffer string.
     */
    @Override
    public String toString() {
        return "ExplicitConsent {" +
                "name='" + getName() + '\'' +
                ", value='" + isValue() + '\'' +
                ", defaultValue='" + isDefaultValue() + '\'' +
                '}';
    }
}
