/*
 * Push message for granted guest access. It requires masterUserId on top of the PushMessage keys
 * and exposes that value through getMasterUserId.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessGrantedMessage extends PushMessage {

    public GuestAccessGrantedMessage(Push push) {
        super(push);
    }

    public GuestAccessGrantedMessage(GuestAccessGrantedMessage guestAccessGrantedMessage) {
        super(guestAccessGrantedMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("masterUserId");
    }

    public String getMasterUserId() {
        return getProperty("masterUserId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so a message of another type with the same id is never
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessGrantedMessage that = (GuestAccessGrantedMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals; a null id still hashes consistently through
        // Objects.hash.
        return Objects.hash(getId());
    }

}
