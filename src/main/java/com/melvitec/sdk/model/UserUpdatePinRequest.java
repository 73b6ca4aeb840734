/*
 * Request body for changing a pin: a ticket confirming the operation and the new pin, written by
 * Gson under the JSON keys pinOperationTicket and newPin. Both values are kept as Strings, so a
 * pin with leading zeros keeps them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUpdatePinRequest implements Serializable {
    @SerializedName("pinOperationTicket")
    private String pinOperationTicket;

    @SerializedName("newPin")
    private String newPin;

    /**
     * Both fields start null until the setters or the other constructor assign them.
     */
    public UserUpdatePinRequest() {}

    /**
     * Both parameters are Strings, so the compiler does not catch a swap of the ticket, which
     * comes first, and the pin.
     */
    public UserUpdatePinRequest(
            String pinOperationTicket,
            String newPin) {

        this.pinOperationTicket = pinOperationTicket;
        this.newPin = newPin;
    }

    /**
     * Код для подтверждения смены pin-кода.
     * @return pinOperationTicket
     */
    public String getPinOperationTicket() {
        return pinOperationTicket;
    }

    public void setPinOperationTicket(String value) {
        this.pinOperationTicket = value;
    }

    /**
     * Новый pin-код.
     * @return newPin
     */
    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String value) {
        this.newPin = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserUpdatePinRequest {");
        sb.append("pinOperationTicket='").append(getPinOperationTicket()).append("', ");
        sb.append("newPin='").append(getNewPin()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
