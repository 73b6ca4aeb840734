package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Only SUCCESS means the password changed. NONE is a real value and differs from the null Gson
 * yields for an unknown name.
 */
public enum ChangeAccountPasswordResult {

    /** Нет результата */
    @SerializedName("None")
    NONE,

    /** Проверочный код не найден */
    @SerializedName("RecoveryCodeNotFound")
    RECOVERY_CODE_NOT_FOUND,

    /** Проверочный код истек */
    @SerializedName("RecoveryCodeExpired")
    RECOVERY_CODE_EXPIRED,

    /** Аккаунт не найден */
    @SerializedName("AccountNotFound")
    ACCOUNT_NOT_FOUND,

    /** Пароль изменен */
    @SerializedName("Success")
    SUCCESS;
}
