/*
 * Wraps a Push as a DatedPushMessage; all its required keys and date getters are inherited.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class PlanServiceConfirmMessage extends DatedPushMessage {

    public PlanServiceConfirmMessage(Push push) {
        super(push);
    }

    public PlanServiceConfirmMessage(PlanServiceConfirmMessage planServiceConfirmMessage) {
        super(planServiceConfirmMessage);
    }

}
