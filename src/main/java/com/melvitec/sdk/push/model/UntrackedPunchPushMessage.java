/*
 * Extends DevicePush directly rather than RoutePush, and adds a required "isWeak" flag.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Set;

public class UntrackedPunchPushMessage extends DevicePush {
    public UntrackedPunchPushMessage(final UntrackedPunchPushMessage rhs) {
        super(rhs);
    }

    public UntrackedPunchPushMessage(final Push pushMessage) {
        super(pushMessage);
    }

    @Override
    protected void onProvideRequiredFields(final Set<String> requiredSet) {
        // The super call comes first so DevicePush's required names remain in the set.
        super.onProvideRequiredFields(requiredSet);
        requiredSet.add("isWeak");
    }

    public Boolean getIsWeak() {
        // Returns false when "isWeak" is absent; getBooleanValue is only reached when the property
        // exists.
        return hasProperty("isWeak") && getBooleanValue("isWeak");
    }
}
