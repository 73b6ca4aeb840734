/*
 * Wraps a Push as a DatedPushMessage, adding nothing to the inherited date and dateEnd handling.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class LifestyleChangedMessage extends DatedPushMessage {

    public LifestyleChangedMessage(Push push) {
        super(push);
    }

    public LifestyleChangedMessage(LifestyleChangedMessage lifestyleChangedMessage) {
        super(lifestyleChangedMessage);
    }

}
