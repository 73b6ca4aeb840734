/*
 * Device push that also carries a request identifier. requestId joins the keys required by
 * DevicePush and PushMessage, and getRequestId returns its value.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Set;

public class DealerOffersDiagnosticsPushMessage extends DevicePush {

    public DealerOffersDiagnosticsPushMessage(Push push) {
        super(push);
    }

    public DealerOffersDiagnosticsPushMessage(DealerOffersDiagnosticsPushMessage onboardDiagnosticsPushMessage) {
        super(onboardDiagnosticsPushMessage);
    }

    public String getRequestId() { return getProperty("requestId"); }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Super runs first, so deviceNumber and the id keys stay required next to requestId.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("requestId");
    }

}
