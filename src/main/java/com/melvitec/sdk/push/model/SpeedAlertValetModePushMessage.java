/*
 * Extends DevicePush directly, unlike SpeedAlertPushMessage, which goes through RoutePush;
 * SPEED_ALERT_VALET_MODE builds it.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class SpeedAlertValetModePushMessage extends DevicePush {
    public SpeedAlertValetModePushMessage(final SpeedAlertValetModePushMessage rhs) {
        super(rhs);
    }

    public SpeedAlertValetModePushMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
