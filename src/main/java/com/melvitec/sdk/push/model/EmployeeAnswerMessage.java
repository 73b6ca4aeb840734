package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

/**
 * Adds no keys; requires id, userId and notificationId through PushMessage.
 */
public class EmployeeAnswerMessage extends PushMessage {

    public EmployeeAnswerMessage(Push push) {
        super(push);
    }
}
