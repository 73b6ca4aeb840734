package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

/**
 * Adds no keys; requires deviceNumber besides id, userId and notificationId through DevicePush.
 */
public class LightsNotTurnedOffMessage extends DevicePush {

    public LightsNotTurnedOffMessage(Push push) {
        super(push);
    }
}
