/*
 * RoutePush subtype whose payload also carries an isWeak flag. The key is required on top of the
 * RoutePush keys and read back as a Boolean by getIsWeak.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Set;

public class PunchPushMessage extends RoutePush {

    public PunchPushMessage(Push push) {
        super(push);
    }

    public PunchPushMessage(PunchPushMessage punchPushMessage) {
        super(punchPushMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("isWeak");
    }

    public Boolean getIsWeak() {
        return getBooleanValue("isWeak");
    }

}
