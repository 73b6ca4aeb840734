/*
 * A DevicePush subclass with no members of its own; SERVER_OFFERS_DIAGNOSTICS builds it from a
 * generic Push.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

public class ServerOffersDiagnosticsPushMessage extends DevicePush {
    public ServerOffersDiagnosticsPushMessage(final ServerOffersDiagnosticsPushMessage rhs) {
        super(rhs);
    }

    public ServerOffersDiagnosticsPushMessage(final Push pushMessage) {
        super(pushMessage);
    }
}
