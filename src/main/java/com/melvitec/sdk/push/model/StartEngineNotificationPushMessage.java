/*
 * A PushMessage that requires a "failed" field, reads it as a flag, and compares instances by id
 * alone.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class StartEngineNotificationPushMessage extends PushMessage {
    public StartEngineNotificationPushMessage(final StartEngineNotificationPushMessage rhs) {
        super(rhs);
    }

    public StartEngineNotificationPushMessage(final Push pushMessage) {
        super(pushMessage);
    }

    @Override
    protected void onProvideRequiredFields(final Set<String> requiredSet) {
        // The super call runs first so inherited required names stay in the set.
        super.onProvideRequiredFields(requiredSet);
        requiredSet.add("failed");
    }

    public Boolean getFailed() {
        // A missing "failed" property yields false without calling getBooleanValue.
        return hasProperty("failed") && getBooleanValue("failed");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals this class's instance,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        StartEngineNotificationPushMessage that = (StartEngineNotificationPushMessage) o;
        // Only the id counts, so two messages with equal ids but different "failed" values are
        // equal, and two with null ids are equal too.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which keeps it consistent with equals.
        return Objects.hash(getId());
    }
}
