/*
 * List item for a device consent. It is an ExplicitConsentItem tagged DEVICE that also carries the
 * device number the consent belongs to.
 */
package com.ralvadex.dm.lib.features.consents.models;

import com.melvitec.sdk.model.ExplicitConsent;

public class DeviceExplicitConsentItem extends ExplicitConsentItem {
    private String deviceNumber;

    public DeviceExplicitConsentItem() {
        // The implicit super() call has already set the type to USER, so it is overwritten here.
        type = ExplicitConsentType.DEVICE;
    }

    public DeviceExplicitConsentItem(ExplicitConsent consent, String deviceNumber) {
        // Calling this() first means the DEVICE type is in place before the consent and device
        // number are set.
        this();
        setConsent(consent);
        setDeviceNumber(deviceNumber);
    }

    @Override
    public ExplicitConsentType getType() {
        return type;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }
}
