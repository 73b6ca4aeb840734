/*
 * A DevicePush subclass with no members of its own; SELF_DIAGNOSTICS_BAD_RESULT builds it from a
 * generic Push.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class SelfDiagnosticsBadResultPushMessage extends DevicePush {
    public SelfDiagnosticsBadResultPushMessage(final SelfDiagnosticsBadResultPushMessage rhs) {
        super(rhs);
    }

    public SelfDiagnosticsBadResultPushMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
