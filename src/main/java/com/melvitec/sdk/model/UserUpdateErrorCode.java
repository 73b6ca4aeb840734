package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Код ошибки.
 */
public enum UserUpdateErrorCode {
    /**
     * Ошибок нет.
     */
    @SerializedName("None")
    NONE,

    /**
     * Страна и регион не совпадают.
     */
    @SerializedName("DifferentCountryRegion")
    DIFFERENT_COUNTRY_REGION,
}
