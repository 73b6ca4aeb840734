/*
 * Wraps a Push as a DatedPushMessage, adding no keys or accessors beyond the date and dateEnd
 * pair.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class AutoPartsChangedMessage extends DatedPushMessage {

    public AutoPartsChangedMessage(Push push) {
        super(push);
    }

    public AutoPartsChangedMessage(AutoPartsChangedMessage autoPartsChangedMessage) {
        super(autoPartsChangedMessage);
    }

}
