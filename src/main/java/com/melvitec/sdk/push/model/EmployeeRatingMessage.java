package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

/**
 * Adds no keys; requires id, userId and notificationId through PushMessage.
 */
public class EmployeeRatingMessage extends PushMessage {

    public EmployeeRatingMessage(Push push) {
        super(push);
    }
}
