/*
 * Enumerates icon levels from UNKNOWN through LEVEL6; Gson reads and writes each as its annotated
 * PascalCase word, such as LEVEL3 as "Level3".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MotivationalIcon {
    @SerializedName(value = "Unknown")
    UNKNOWN,
    @SerializedName(value = "Level1")
    LEVEL1,
    @SerializedName(value = "Level2")
    LEVEL2,
    @SerializedName(value = "Level3")
    LEVEL3,
    @SerializedName(value = "Level4")
    LEVEL4,
    @SerializedName(value = "Level5")
    LEVEL5,
    @SerializedName(value = "Level6")
    LEVEL6
}
