/*
 * Holds the phone number read from the JSON key "phone" and defines value equality on that single
 * field.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Результат создания BCall запроса.
 */
public class BCallCreateResponse implements Serializable {

    /**
     * Номер телефона
     */
    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Compares by exact class through getClass, so an instance of a subclass never equals one of
     * this class; two objects whose phone is null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BCallCreateResponse that = (BCallCreateResponse) o;

        return phone != null ? phone.equals(that.phone) : that.phone == null;
    }

    /**
     * Returns 0 for a null phone and the String hash otherwise, so any two objects that equals
     * accepts hash alike.
     */
    @Override
    public int hashCode() {
        return phone != null ? phone.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BCallCreateResponse{" +
                "phone='" + phone + '\'' +
                '}';
    }
}
