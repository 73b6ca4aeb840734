/*
 * Wraps a Push as a DevicePush with nothing added; equality compares id and requires this exact
 * class.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class DiagnosticsSuccessPushMessage extends DevicePush {

    public DiagnosticsSuccessPushMessage(Push push) {
        super(push);
    }

    public DiagnosticsSuccessPushMessage(DiagnosticsSuccessPushMessage diagnosticsSuccessPushMessage) {
        super(diagnosticsSuccessPushMessage);
    }

}
