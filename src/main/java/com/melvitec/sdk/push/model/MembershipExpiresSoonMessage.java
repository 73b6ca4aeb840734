/*
 * Push message about membership expiry for a vehicle. vehicleId is added to the required keys from
 * PushMessage and returned by getVehicleId.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class MembershipExpiresSoonMessage extends PushMessage {

    public MembershipExpiresSoonMessage(Push push) {
        super(push);
    }

    public MembershipExpiresSoonMessage(MembershipExpiresSoonMessage membershipExpiresSoonMessage) {
        super(membershipExpiresSoonMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Calling super first keeps id, userId and notificationId in the set.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("vehicleId");
    }

    public String getVehicleId() {
        return getProperty("vehicleId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only exact class and id matter; vehicleId is not compared.
        MembershipExpiresSoonMessage that = (MembershipExpiresSoonMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares.
        return Objects.hash(getId());
    }

}
