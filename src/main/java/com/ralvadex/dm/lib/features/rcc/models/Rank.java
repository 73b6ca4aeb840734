/*
 * Rank levels read from JSON by Gson, which matches the string keys "0" to "6" to these constants;
 * an unlisted key gives null.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.google.gson.annotations.SerializedName;

public enum Rank {

    @SerializedName("0")
    UNKNOWN,

    @SerializedName("1")
    LEVEL1,

    @SerializedName("2")
    LEVEL2,

    @SerializedName("3")
    LEVEL3,

    @SerializedName("4")
    LEVEL4,

    @SerializedName("5")
    LEVEL5,

    @SerializedName("6")
    LEVEL6

}
