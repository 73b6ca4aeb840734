/*
 * A DatedPushMessage subclass with no members of its own, built by TEST_DRIVE_CONFIRM from a
 * generic Push.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class TestDriveConfirmMessage extends DatedPushMessage {
    public TestDriveConfirmMessage(final TestDriveConfirmMessage rhs) {
        super(rhs);
    }

    public TestDriveConfirmMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
