/*
 * Wraps a Push as a DatedPushMessage with no fields or getters of its own.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class LifestyleConfirmMessage extends DatedPushMessage {

    public LifestyleConfirmMessage(Push push) {
        super(push);
    }

    public LifestyleConfirmMessage(LifestyleConfirmMessage lifestyleConfirmMessage) {
        super(lifestyleConfirmMessage);
    }

}
