/*
 * Wraps a Push as a DatedPushMessage; its required keys and date getters are all inherited.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class InsuranceConfirmMessage extends DatedPushMessage {

    public InsuranceConfirmMessage(Push push) {
        super(push);
    }

    public InsuranceConfirmMessage(InsuranceConfirmMessage insuranceConfirmMessage) {
        super(insuranceConfirmMessage);
    }

}
