/*
 * Lists the contact channels, where each @SerializedName fixes the exact JSON string Gson reads
 * and writes; for example, S_M_S travels as "SMS".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum CommunicationChannelType {
    
    @SerializedName("None")
    NONE,
    
    @SerializedName("Phone")
    PHONE,
    
    @SerializedName("SMS")
    S_M_S,
    
    @SerializedName("Email")
    EMAIL,
    
    @SerializedName("PostalService")
    POSTAL_SERVICE
}
