/*
 * Who starts a session, sent as the strings User, Dealer or Regular.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum SessionSource {

    @SerializedName("User")
    USER,

    @SerializedName("Dealer")
    DEALER,

    @SerializedName("Regular")
    REGULAR,
}
