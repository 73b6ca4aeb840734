/*
 * Names the kinds of explicit consent, mapped by Gson to and from their PascalCase strings.
 * ExplicitConsent and ExplicitConsentEdit use it for their name field.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * ExplicitConsentType
 */
public enum ExplicitConsentType {
    /**
     * Unparsed
     */
    @SerializedName("Unparsed")
    UNPARSED,

    /**
     * None
     */
    @SerializedName("None")
    NONE,

    /**
     * PersonalOffer
     */
    @SerializedName("PersonalOffer")
    PERSONAL_OFFER,

    /**
     * SpecialOffer
     */
    @SerializedName("SpecialOffer")
    SPECIAL_OFFER,

    /**
     * DealerAnswer
     */
    @SerializedName("DealerAnswer")
    DEALER_ANSWER,

    /**
     * Request
     */
    @SerializedName("Request")
    REQUEST,

    /**
     * ShareNameWithDeviceOwner
     */
    @SerializedName("ShareNameWithDeviceOwner")
    SHARE_NAME_WITH_DEVICE_OWNER,

    /**
     * HealthCheck
     */
    @SerializedName("HealthCheck")
    HEALTH_CHECK,

    /**
     * DeviceLocationTracking
     */
    @SerializedName("DeviceLocationTracking")
    DEVICE_LOCATION_TRACKING,

    @SerializedName("DmsIntegration")
    DMS_INTEGRATION,

    @SerializedName("Membership")
    MEMBERSHIP
}
