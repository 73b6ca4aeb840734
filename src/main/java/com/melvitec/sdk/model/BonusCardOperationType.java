/*
 * Maps the operation strings "AddPoints", "RemovePoints" and "OriginalValue" to constants for
 * Gson; any other string is read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Тип операции.
 */
public enum BonusCardOperationType {

    @SerializedName("AddPoints")
    ADD_POINTS,
    @SerializedName("RemovePoints")
    REMOVE_POINTS,
    @SerializedName("OriginalValue")
    ORIGINAL_VALUE
}
