/*
 * Extends RoutePush, so it inherits the required refId and getRefId; SERVICE_MODE builds it.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class ServiceModePushMessage extends RoutePush {
    public ServiceModePushMessage(final ServiceModePushMessage rhs) {
        super(rhs);
    }

    public ServiceModePushMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
