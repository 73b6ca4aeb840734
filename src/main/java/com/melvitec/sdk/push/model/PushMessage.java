/*
 * Base for the device, guest-access and membership messages. It requires id, userId and
 * notificationId beyond the Push keys and exposes them as strings, and those subclasses base their
 * equality on getId.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.ApsPayload;
import com.melvitec.sdk.push.Push;

import java.util.Map;
import java.util.Set;

public class PushMessage extends Push {

    public PushMessage(Map<String, String> data, ApsPayload apsPayload, PushNotificationType notificationType) {
        super(data, apsPayload, notificationType);
    }

    /**
     * Builds from a data map alone, passing null for both the ApsPayload and the notification
     * type.
     */
    public PushMessage(Map<String, String> data) {
        this(data, null, null);
    }

    public PushMessage(Push push) {
        super(push);
    }

    public PushMessage(PushMessage pushMessage) {
        super(pushMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Super runs first, so the keys Push requires are kept before these three are added.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("id");
        requiredFields.add("userId");
        requiredFields.add("notificationId");
    }

    /**
     * Subclass equals and hashCode rely on this value.
     */
    public String getId() {
        return getProperty("id");
    }

    public String getUserId() {
        return getProperty("userId");
    }

    public String getNotificationId() {
        return getProperty("notificationId");
    }

}
