/*
 * Base for pushes tied to a device: it adds deviceNumber to the keys PushMessage requires and
 * defines equality and hashing on getId alone.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class DevicePush extends PushMessage {

    public DevicePush(Push push) {
        super(push);
    }

    public DevicePush(DevicePush devicePush) {
        super(devicePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("deviceNumber");
    }

    public String getDeviceNumber() {
        return getProperty("deviceNumber");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so subclasses sharing an id, e.g. a success and
        // a failure diagnostics message, never compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        DevicePush that = (DevicePush) o;
        // Objects.equals treats two null ids as equal; hashCode hashes the same id to match.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

}
