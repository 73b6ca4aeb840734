/*
 * Push message for a failed membership payment. paymentId is required beyond the PushMessage keys
 * and returned by getPaymentId, and equality and hashing use only the id.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class MembershipPaymentFailedMessage extends PushMessage {

    public MembershipPaymentFailedMessage(Push push) {
        super(push);
    }

    public MembershipPaymentFailedMessage(MembershipPaymentFailedMessage membershipPaymentFailedMessage) {
        super(membershipPaymentFailedMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Super first, so the three PushMessage keys are kept next to paymentId.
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
        // Messages of this exact class with the same id are equal even when their paymentId
        // differs.
        MembershipPaymentFailedMessage that = (MembershipPaymentFailedMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Matching equals, only the id feeds the hash.
        return Objects.hash(getId());
    }

}
