/*
 * Holds one setting, whether regular checks are enabled. Unlike most models here, it can be
 * changed through its setter.
 */
package com.ralvadex.dm.lib.features.health.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HealthCheckSettings extends ModelAbstract implements Serializable {
    /**
     * The JSON key is pinned to the current field name, so renaming the field does not change the
     * serialized key.
     */
    @SerializedName("regularCheckEnabled")
    private boolean regularCheckEnabled;

    public HealthCheckSettings(boolean regularCheckEnabled) {
        this.regularCheckEnabled = regularCheckEnabled;
    }

    public boolean isRegularCheckEnabled() {
        return regularCheckEnabled;
    }

    public void setRegularCheckEnabled(boolean regularCheckEnabled) {
        this.regularCheckEnabled = regularCheckEnabled;
    }
}
