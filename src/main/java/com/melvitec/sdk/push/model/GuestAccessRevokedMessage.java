/*
 * Push message for revoked guest access that names a vehicle by brand and model. Both keys are
 * added to the required set and read back as strings.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessRevokedMessage extends PushMessage {

    public GuestAccessRevokedMessage(Push push) {
        super(push);
    }

    public GuestAccessRevokedMessage(GuestAccessRevokedMessage guestAccessRevokedMessage) {
        super(guestAccessRevokedMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Super first, so the PushMessage keys stay in the set alongside brandName and modelName.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("brandName");
        requiredFields.add("modelName");
    }

    public String getBrandName() {
        return getProperty("brandName");
    }

    public String getModelName() {
        return getProperty("modelName");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Brand and model are ignored here; matching class and id decide equality, and null ids
        // equal each other via Objects.equals.
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessRevokedMessage that = (GuestAccessRevokedMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

}
