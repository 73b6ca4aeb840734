/*
 * Charge filter that Gson maps to the string 1 for PAYED and 2 for UNPAYED.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum ChargeSearchType {

    /** Оплаченные */
    @SerializedName("1")
    PAYED,

    /** Не оплаченные */
    @SerializedName("2")
    UNPAYED;
}
