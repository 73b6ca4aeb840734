/*
 * Lists the kinds of credit, which travel in JSON as digit strings; for example, LEASING is read
 * from and written as "1".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum CreditType {
    
    @SerializedName("0")
    NONE,
    
    @SerializedName("1")
    LEASING,
    
    @SerializedName("2")
    CREDIT,
    
    @SerializedName("3")
    OPERATIVE_LEASING
}
