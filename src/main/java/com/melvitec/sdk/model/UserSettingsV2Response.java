/*
 * Response carrying the user's data retention period, read by Gson from the JSON key
 * retentionPeriod. It has the same field as UserSettingsV2Request but no inheritance link to it. A
 * value read here must therefore be copied into a request object to be passed where a request is
 * expected.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSettingsV2Response implements Serializable {
    @SerializedName("retentionPeriod")
    private RetentionPeriod retentionPeriod;

    /**
     * The field stays null until Gson or the setter fills it.
     */
    public UserSettingsV2Response() {}

    public UserSettingsV2Response(RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    public void setRetentionPeriod(RetentionPeriod value) {
        this.retentionPeriod = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserSettingsV2Response {");
        sb.append("retentionPeriod='").append(getRetentionPeriod()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
