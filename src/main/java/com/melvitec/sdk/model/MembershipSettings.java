/*
 * Carries a single enabled flag, set once through the constructor and read back through its
 * getter.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipSettings implements Serializable {
    /**
     * Boxed, so null stays distinct from false.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    public MembershipSettings(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
