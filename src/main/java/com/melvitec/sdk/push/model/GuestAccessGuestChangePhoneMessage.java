/*
 * Push message for a guest's phone change. It requires userPhoneChangeId and guestUserId beyond
 * the PushMessage keys, exposes each through a getter, and compares and hashes instances by id.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessGuestChangePhoneMessage extends PushMessage {

    public GuestAccessGuestChangePhoneMessage(Push push) {
        super(push);
    }

    public GuestAccessGuestChangePhoneMessage(GuestAccessGuestChangePhoneMessage guestAccessGuestChangePhoneMessage) {
        super(guestAccessGuestChangePhoneMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Super runs first, so id, userId and notificationId remain required next to the two keys
        // added here.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("userPhoneChangeId");
        requiredFields.add("guestUserId");
    }

    public String getUserPhoneChangeId() {
        return getProperty("userPhoneChangeId");
    }

    public String getGuestUserId() {
        return getProperty("guestUserId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Identity rests on class and id only; the two extra keys play no part in equality.
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessGuestChangePhoneMessage that = (GuestAccessGuestChangePhoneMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

}
