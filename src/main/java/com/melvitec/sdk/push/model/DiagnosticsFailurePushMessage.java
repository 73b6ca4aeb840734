/*
 * Wraps a Push as a DevicePush with no extra keys; it inherits id-based equality restricted to
 * this exact class.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class DiagnosticsFailurePushMessage extends DevicePush {

    public DiagnosticsFailurePushMessage(Push push) {
        super(push);
    }

    public DiagnosticsFailurePushMessage(DiagnosticsFailurePushMessage diagnosticsFailurePushMessage) {
        super(diagnosticsFailurePushMessage);
    }

}
