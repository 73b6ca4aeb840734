/*
 * Lists the kinds of credit offer, and Gson reads and writes each constant as its numeric string.
 */
package com.ralvadex.dm.lib.features.credit.models;

import com.google.gson.annotations.SerializedName;

public enum CreditType {
    @SerializedName("0")
    None,
    @SerializedName("1")
    Leasing,
    @SerializedName("2")
    Credit,
    @SerializedName("3")
    Operative
}
