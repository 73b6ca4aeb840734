/*
 * Wraps a Push as a DatedPushMessage; its required keys and its two date getters all come from the
 * parent.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class AutoPartsConfirmMessage extends DatedPushMessage {

    public AutoPartsConfirmMessage(Push push) {
        super(push);
    }

    public AutoPartsConfirmMessage(AutoPartsConfirmMessage autoPartsConfirmMessage) {
        super(autoPartsConfirmMessage);
    }

}
