/*
 * A DatedPushMessage subclass with no members of its own, built by SERVICE_CONFIRM from a generic
 * Push.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class ServiceConfirmMessage extends DatedPushMessage {
    public ServiceConfirmMessage(final ServiceConfirmMessage rhs) {
        super(rhs);
    }

    public ServiceConfirmMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
