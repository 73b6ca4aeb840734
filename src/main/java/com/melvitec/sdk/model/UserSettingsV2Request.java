/*
 * Request body carrying one user setting, the data retention period, under the JSON key
 * retentionPeriod. UserSettings extends this class and reuses the field, getter and setter,
 * changing only the toString label.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSettingsV2Request implements Serializable {
    @SerializedName("retentionPeriod")
    private RetentionPeriod retentionPeriod;

    /**
     * Leaves retentionPeriod null until the setter or the other constructor assigns it.
     */
    public UserSettingsV2Request() {}

    public UserSettingsV2Request(RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    /**
     * Период хранения данных в сервисе.
     * @return retentionPeriod
     */
    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    public void setRetentionPeriod(RetentionPeriod value) {
        this.retentionPeriod = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserSettingsV2Request {");
        sb.append("retentionPeriod='").append(getRetentionPeriod()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
