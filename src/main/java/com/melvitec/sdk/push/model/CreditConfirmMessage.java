/*
 * Wraps a Push as a DatedPushMessage, adding nothing to the inherited date and dateEnd handling.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class CreditConfirmMessage extends DatedPushMessage {

    public CreditConfirmMessage(Push push) {
        super(push);
    }

    public CreditConfirmMessage(CreditConfirmMessage creditConfirmMessage) {
        super(creditConfirmMessage);
    }

}
