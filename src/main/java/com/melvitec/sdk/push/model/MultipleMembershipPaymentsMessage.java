/*
 * Push message reporting several membership payments. paymentId joins the keys required by
 * PushMessage and is returned by getPaymentId, while equality and hashing rely on the id alone.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class MultipleMembershipPaymentsMessage extends PushMessage {

    public MultipleMembershipPaymentsMessage(Push push) {
        super(push);
    }

    public MultipleMembershipPaymentsMessage(MultipleMembershipPaymentsMessage multipleMembershipPaymentsMessage) {
        super(multipleMembershipPaymentsMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Super runs first, so id, userId and notificationId stay required with paymentId.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("paymentId");
    }

    public String getPaymentId() {
        return getProperty("paymentId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Class must match exactly, so the other paymentId-carrying membership messages with the
        // same id are not equal to this one.
        MultipleMembershipPaymentsMessage that = (MultipleMembershipPaymentsMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hash built from the id only, consistent with equals.
        return Objects.hash(getId());
    }

}
