/*
 * Holds a loyalty program's settings: whether adding a card is enabled, the decode type, whether
 * operations are supported and which card parameters to collect. Settings are compared by value
 * over all four fields, so two settings with equal content are equal and share a hash code.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The class describes the model of the settings.
 */
public class LoyaltyProgramSettings {

    /**
     * Specify that the card add option is enabled or not.
     */
    @SerializedName(value = "enabled")
    private Boolean enabled;

    @SerializedName(value = "decodeType")
    private LoyaltyProgramDecodeType decodeType;

    /**
     * This is a primitive boolean, unlike enabled, so it is false when the JSON key is absent and
     * never holds null.
     */
    @SerializedName(value = "operationsSupported")
    private boolean operationsSupported;

    @SerializedName(value = "addParameters")
    private List<LoyaltyProgramCardParams> addParameters;

    public LoyaltyProgramSettings() {
    }

    /**
     * The operationsSupported argument is unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public LoyaltyProgramSettings(Boolean enabled, LoyaltyProgramDecodeType decodeType, Boolean operationsSupported, List<LoyaltyProgramCardParams> addParameters) {
        this.enabled = enabled;
        this.decodeType = decodeType;
        this.operationsSupported = operationsSupported;
        this.addParameters = addParameters;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public LoyaltyProgramDecodeType getDecodeType() {
        return decodeType;
    }

    public void setDecodeType(LoyaltyProgramDecodeType decodeType) {
        this.decodeType = decodeType;
    }

    /**
     * Boxes the primitive field, so this method never returns null, unlike isEnabled.
     */
    public Boolean isOperationsSupported() {
        return operationsSupported;
    }

    /**
     * Unboxes the argument the same way as the constructor does, so a null argument throws a
     * NullPointerException.
     */
    public void setOperationsSupported(Boolean operationsSupported) {
        this.operationsSupported = operationsSupported;
    }

    public List<LoyaltyProgramCardParams> getAddParameters() {
        return addParameters;
    }

    public void setAddParameters(List<LoyaltyProgramCardParams> addParameters) {
        this.addParameters = addParameters;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals. Because List.hashCode depends on order, the order
        // of addParameters affects the result.
        return Objects.hash(enabled, decodeType, operationsSupported, addParameters);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoyaltyProgramSettings settings = (LoyaltyProgramSettings) o;
        // Compares decodeType with == because enum constants are singletons. addParameters uses
        // List.equals, so [NUMBER, PIN] and [PIN, NUMBER] are not equal.
        return operationsSupported == settings.operationsSupported
                && Objects.equals(enabled, settings.enabled)
                && decodeType == settings.decodeType
                && Objects.equals(addParameters, settings.addParameters);
    }

    @Override
    public String toString() {
        return "LoyaltyProgramSettings{" +
                "enabled=" + enabled +
                ", decodeType=" + decodeType +
                ", operationsSupported=" + operationsSupported +
                ", addParameters=" + addParameters +
                '}';
    }
}
