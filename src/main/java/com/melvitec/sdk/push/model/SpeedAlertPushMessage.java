/*
 * Extends RoutePush, so it inherits the required refId and getRefId; SPEED_ALERT builds it.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class SpeedAlertPushMessage extends RoutePush {
    public SpeedAlertPushMessage(final SpeedAlertPushMessage rhs) {
        super(rhs);
    }

    public SpeedAlertPushMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
