/*
 * Wraps a Push as a DatedPushMessage, adding no keys or getters beyond date and dateEnd.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class PlanServiceChangedMessage extends DatedPushMessage {

    public PlanServiceChangedMessage(Push push) {
        super(push);
    }

    public PlanServiceChangedMessage(PlanServiceChangedMessage planServiceChangedMessage) {
        super(planServiceChangedMessage);
    }

}
