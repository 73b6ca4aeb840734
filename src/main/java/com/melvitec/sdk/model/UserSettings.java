/*
 * Inherits the retention period setting of UserSettingsV2Request whole; only the toString label
 * differs, as in UserSettings {retentionPeriod='null'}.
 */
package com.melvitec.sdk.model;

public class UserSettings extends UserSettingsV2Request {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserSettings {");
        sb.append("retentionPeriod='").append(getRetentionPeriod()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
