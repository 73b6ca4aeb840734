package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

/**
 * Adds no keys; requires deviceNumber besides id, userId and notificationId through DevicePush.
 */
public class SoftwareNeutralChangedPushMessage extends DevicePush {

    public SoftwareNeutralChangedPushMessage(Push push) {
        super(push);
    }
}
