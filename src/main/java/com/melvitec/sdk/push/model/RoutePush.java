/*
 * Extends DevicePush with a refId field: it adds "refId" to the required-field set and reads it
 * back as a string.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Set;

public class RoutePush extends DevicePush {
    public RoutePush(final RoutePush rhs) {
        super(rhs);
    }

    public RoutePush(final Push pushMessage) {
        super(pushMessage);
    }

    @Override
    protected void onProvideRequiredFields(final Set<String> requiredSet) {
        // Calling super first keeps the superclass's entries in the set alongside refId.
        super.onProvideRequiredFields(requiredSet);
        requiredSet.add("refId");
    }

    public String getRefId() {
        return getProperty("refId");
    }
}
