/*
 * Extends DevicePush directly, unlike TowingNotificationPushMessage, which goes through RoutePush;
 * it adds a required "dateTime" read as a threetenbp ZonedDateTime.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Set;

import org.threeten.bp.ZonedDateTime;

public class UntrackedTowingNotificationPushMessage extends DevicePush {
    public UntrackedTowingNotificationPushMessage(final UntrackedTowingNotificationPushMessage rhs) {
        super(rhs);
    }

    public UntrackedTowingNotificationPushMessage(final Push pushMessage) {
        super(pushMessage);
    }

    @Override
    protected void onProvideRequiredFields(final Set<String> requiredSet) {
        // Calling super first keeps DevicePush's required names in the set with dateTime.
        super.onProvideRequiredFields(requiredSet);
        requiredSet.add("dateTime");
    }

    public ZonedDateTime getDateTime() {
        // Reads the same "dateTime" key that was added to the required set above.
        return getZonedDateTime("dateTime");
    }
}
