/*
 * A PushMessage that requires a "vehicleId" string and treats two instances as equal when their
 * ids match.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class TrialExpiresSoonMessage extends PushMessage {
    public TrialExpiresSoonMessage(final TrialExpiresSoonMessage rhs) {
        super(rhs);
    }

    public TrialExpiresSoonMessage(final Push pushMessage) {
        super(pushMessage);
    }

    @Override
    protected void onProvideRequiredFields(final Set<String> requiredSet) {
        super.onProvideRequiredFields(requiredSet);
        // Added after the super call, so inherited required names stay in the set.
        requiredSet.add("vehicleId");
    }

    public String getVehicleId() {
        return getProperty("vehicleId");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // getClass, not instanceof, is compared, so subclass instances never compare equal to this
        // class's instances.
        if (o == null || getClass() != o.getClass()) return false;
        TrialExpiresSoonMessage that = (TrialExpiresSoonMessage) o;
        // vehicleId is ignored here: equal ids, including two null ids, make two messages equal
        // whatever their vehicles.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the id alone.
        return Objects.hash(getId());
    }
}
