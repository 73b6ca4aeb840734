/*
 * Push message for a removed guest. guestUserId joins the PushMessage required keys,
 * getGuestUserId returns it, and equality and hashing use only the id.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessGuestRemovedMessage extends PushMessage {

    public GuestAccessGuestRemovedMessage(Push push) {
        super(push);
    }

    public GuestAccessGuestRemovedMessage(GuestAccessGuestRemovedMessage guestAccessGuestRemovedMessage) {
        super(guestAccessGuestRemovedMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("guestUserId");
    }

    public String getGuestUserId() {
        return getProperty("guestUserId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two messages of this exact class with equal ids are equal even if their guestUserId
        // values differ.
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessGuestRemovedMessage that = (GuestAccessGuestRemovedMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Using the same single field as equals keeps the hash contract.
        return Objects.hash(getId());
    }

}
