/*
 * Maps request kinds to numeric strings that Gson reads and writes in JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum TimeSlotRequestType {
    @SerializedName("1")  MAINTENANCE,
    
    @SerializedName("2")  SERVICE,
    
    @SerializedName("3")  TEST_DRIVE
}
