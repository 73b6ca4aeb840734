/*
 * A DatedPushMessage subclass with no members of its own, built by TEST_DRIVE_CHANGED from a
 * generic Push.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class TestDriveChangedMessage extends DatedPushMessage {
    public TestDriveChangedMessage(final TestDriveChangedMessage rhs) {
        super(rhs);
    }

    public TestDriveChangedMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
