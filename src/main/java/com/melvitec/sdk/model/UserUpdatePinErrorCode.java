package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Код ошибки.
 */
public enum UserUpdatePinErrorCode {
    /**
     * Неправильный код подтверждения операции.
     */
    @SerializedName("IncorrectOperationTicket")
    INCORRECT_OPERATION_TICKET,
}
