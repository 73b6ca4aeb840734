/*
 * Wraps a Push as a RoutePush subtype with no extra keys; its required keys and accessors all come
 * from RoutePush.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class DeviceLeftAllowedAreaPushMessage extends RoutePush {

    public DeviceLeftAllowedAreaPushMessage(Push push) {
        super(push);
    }

    public DeviceLeftAllowedAreaPushMessage(DeviceLeftAllowedAreaPushMessage deviceLeftAllowedAreaPushMessage) {
        super(deviceLeftAllowedAreaPushMessage);
    }

}
