package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

/**
 * Adds no keys; requires id, userId and notificationId through PushMessage.
 */
public class DealerAnswerMessage extends PushMessage {

    public DealerAnswerMessage(Push push) {
        super(push);
    }
}
