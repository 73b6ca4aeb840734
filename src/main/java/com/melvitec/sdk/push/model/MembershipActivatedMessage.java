/*
 * Push message for an activated membership carrying a paymentId. The key is required alongside the
 * PushMessage keys and read by getPaymentId, and instances compare and hash by id.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class MembershipActivatedMessage extends PushMessage {

    public MembershipActivatedMessage(Push push) {
        super(push);
    }

    public MembershipActivatedMessage(MembershipActivatedMessage membershipActivatedMessage) {
        super(membershipActivatedMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("paymentId");
    }

    public String getPaymentId() {
        return getProperty("paymentId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check keeps this from equaling MembershipPaymentFailedMessage or
        // MultipleMembershipPaymentsMessage, which also carry paymentId and compare by id.
        if (o == null || getClass() != o.getClass()) return false;
        MembershipActivatedMessage that = (MembershipActivatedMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // The id-only hash agrees with equals.
        return Objects.hash(getId());
    }

}
