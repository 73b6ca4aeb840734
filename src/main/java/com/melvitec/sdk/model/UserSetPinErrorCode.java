package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Код ошибки.
 */
public enum UserSetPinErrorCode {
    /**
     * Ошибок нет.
     */
    @SerializedName("None")
    NONE,

    /**
     * Указанный VIN не соответствует привязанному.
     */
    @SerializedName("VinIncorrect")
    VIN_INCORRECT,

    /**
     * Пользователь заблокирован.
     */
    @SerializedName("Locked")
    LOCKED,

    /**
     * Неправильный код доступа для установки pin-кода.
     */
    @SerializedName("OtpTicketIncorrect")
    OTP_TICKET_INCORRECT,

    /**
     * Неправильный формат pin-кода.
     */
    @SerializedName("PinFormatIncorrect")
    PIN_FORMAT_INCORRECT,
}
