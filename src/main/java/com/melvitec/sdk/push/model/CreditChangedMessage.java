/*
 * Wraps a Push as a DatedPushMessage, with no fields or getters beyond date and dateEnd.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class CreditChangedMessage extends DatedPushMessage {

    public CreditChangedMessage(Push push) {
        super(push);
    }

    public CreditChangedMessage(CreditChangedMessage creditChangedMessage) {
        super(creditChangedMessage);
    }

}
