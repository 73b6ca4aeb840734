package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Тип пользователя.
 */
public enum UserType {
    /**
     * Верифицированный пользователь (имеет привязанное ТС).
     */
    @SerializedName("1")
    VERIFIED,

    /**
     * Предрегистрированный пользователь.
     */
    @SerializedName("2")
    DEVICE_ACTIVATED,
}
