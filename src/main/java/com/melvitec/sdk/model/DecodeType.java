/*
 * Gson maps the JSON codes "1", "2", "3" to these constants.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DecodeType {

    @SerializedName("1")
    NONE,

    @SerializedName("2")
    E_A_N13,

    @SerializedName("3")
    Q_R
}
