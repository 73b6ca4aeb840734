/*
 * Enumerates the reasons a configuration call can fail, with @SerializedName setting the JSON
 * spelling Gson matches; for example, DUPLICATE_VIN is read from "DuplicateVin". Under Gson's
 * default enum handling, a string that matches no entry decodes to null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ConfigurationErrorCode {
    
    @SerializedName("None")
    NONE,
    
    @SerializedName("DeviceAlreadyActivated")
    DEVICE_ALREADY_ACTIVATED,
    
    @SerializedName("TooManyAttempt")
    TOO_MANY_ATTEMPT,
    
    @SerializedName("NoConfigurationForModel")
    NO_CONFIGURATION_FOR_MODEL,
    
    @SerializedName("DuplicateVin")
    DUPLICATE_VIN,
    
    @SerializedName("DeviceOffline")
    DEVICE_OFFLINE
}
