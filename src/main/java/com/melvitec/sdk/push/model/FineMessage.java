package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

/**
 * Adds no keys; requires id, userId and notificationId through PushMessage.
 */
public class FineMessage extends PushMessage {

    public FineMessage(Push push) {
        super(push);
    }
}
