/*
 * Wraps a Push as a DatedPushMessage, adding no keys or getters beyond date and dateEnd.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class InsuranceChangedMessage extends DatedPushMessage {

    public InsuranceChangedMessage(Push push) {
        super(push);
    }

    public InsuranceChangedMessage(InsuranceChangedMessage insuranceChangedMessage) {
        super(insuranceChangedMessage);
    }

}
