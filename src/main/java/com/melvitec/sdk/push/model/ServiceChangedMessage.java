/*
 * A DatedPushMessage subclass with no members of its own, built by SERVICE_CHANGED from a generic
 * Push.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class ServiceChangedMessage extends DatedPushMessage {
    public ServiceChangedMessage(final ServiceChangedMessage rhs) {
        super(rhs);
    }

    public ServiceChangedMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
