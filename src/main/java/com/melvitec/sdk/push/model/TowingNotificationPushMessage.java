/*
 * A RoutePush subclass that adds a required "dateTime" field on top of the inherited refId and
 * returns it as a threetenbp ZonedDateTime.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Set;

import org.threeten.bp.ZonedDateTime;

public class TowingNotificationPushMessage extends RoutePush {
    public TowingNotificationPushMessage(final TowingNotificationPushMessage rhs) {
        super(rhs);
    }

    public TowingNotificationPushMessage(final Push pushMessage) {
        super(pushMessage);
    }

    @Override
    protected void onProvideRequiredFields(final Set<String> requiredSet) {
        // Calling super first keeps refId, which RoutePush adds, in the set together with
        // dateTime.
        super.onProvideRequiredFields(requiredSet);
        requiredSet.add("dateTime");
    }

    public ZonedDateTime getDateTime() {
        return getZonedDateTime("dateTime");
    }
}
