/*
 * Wraps a Push as a DevicePush with no extra keys, so deviceNumber plus the PushMessage keys are
 * required, and equality is by id and exact class.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class DeviceLeftAllowedAreaValetModePushMessage extends DevicePush {
    
    public DeviceLeftAllowedAreaValetModePushMessage(Push push) {
        super(push);
    }

    public DeviceLeftAllowedAreaValetModePushMessage(DeviceLeftAllowedAreaValetModePushMessage deviceLeftAllowedAreaValetModePushMessage) {
        super(deviceLeftAllowedAreaValetModePushMessage);
    }
    
    
}
