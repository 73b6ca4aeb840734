/*
 * Holds the notification inbox retention period as an editable value and converts it to and from
 * the API models. The package-private constructor reads a response, and toRequest builds the
 * matching request. Only code in this package moves data between the two forms, while public
 * callers change the period through the setter.
 */
package com.melvitec.sdk.repo.user;

import com.melvitec.sdk.model.NotificationInboxSettingsRequest;
import com.melvitec.sdk.model.NotificationInboxSettingsResponse;
import com.melvitec.sdk.model.RetentionPeriod;

public class NotificationInboxSetting {

    private RetentionPeriod retentionPeriod;

    public NotificationInboxSetting() {
    }

    /**
     * The response must not be null, since its getter is called directly.
     */
    NotificationInboxSetting(NotificationInboxSettingsResponse notificationInboxSettingsResponse) {
        this.retentionPeriod = notificationInboxSettingsResponse.getRetentionPeriod();
    }


    NotificationInboxSettingsRequest toRequest() {
        NotificationInboxSettingsRequest request = new NotificationInboxSettingsRequest();
        request.setRetentionPeriod(retentionPeriod);

        return request;
    }

    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    public void setRetentionPeriod(RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    /**
     * The copy gets the same RetentionPeriod reference, not a new instance.
     */
    public NotificationInboxSetting copy() {
        NotificationInboxSetting notificationInboxSetting = new NotificationInboxSetting();
        notificationInboxSetting.setRetentionPeriod(this.getRetentionPeriod());
        return notificationInboxSetting;
    }

}
