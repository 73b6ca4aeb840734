/*
 * Carries a device's payment status: paid and trial flags, their end times as ZonedDateTime
 * values, a balance and an amount to pay. Gson maps each field to the JSON key in its annotation,
 * and the boxed types let absent keys stay null instead of false or zero.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * The DevicePaymentInfo wrapper
 */
public class DevicePaymentInfo implements Serializable {

    @SerializedName("isPaid")
    private Boolean isPaid;

    @SerializedName("isTrial")
    private Boolean isTrial;

    @SerializedName("paidTill")
    private ZonedDateTime paidTill;

    @SerializedName("trialTill")
    private ZonedDateTime trialTill;

    @SerializedName("balance")
    private Integer balance;

    @SerializedName("amountToPay")
    private Integer amountToPay;


    public DevicePaymentInfo() {
    }

    public DevicePaymentInfo(Boolean isPaid, Boolean isTrial, ZonedDateTime paidTill, ZonedDateTime trialTill, Integer balance, Integer amountToPay) {
        this.isPaid = isPaid;
        this.isTrial = isTrial;
        this.paidTill = paidTill;
        this.trialTill = trialTill;
        this.balance = balance;
        this.amountToPay = amountToPay;
    }

    /**
     * Returns a Boolean that can be null; using it directly in a condition unboxes it and throws
     * NullPointerException when isPaid was never set.
     */
    public Boolean isPaid() {
        return isPaid;
    }

    /**
     * Named setIsPaid rather than setPaid; Gson reads and writes the field through its annotation,
     * not accessor names, so the JSON key stays "isPaid".
     */
    public void setIsPaid(Boolean paid) {
        isPaid = paid;
    }

    /**
     * Same null rule as isPaid(): an unset trial flag is null, not false.
     */
    public Boolean isTrial() {
        return isTrial;
    }

    public void setIsTrial(Boolean trial) {
        isTrial = trial;
    }

    public ZonedDateTime getPaidTill() {
        return paidTill;
    }

    public void setPaidTill(ZonedDateTime paidTill) {
        this.paidTill = paidTill;
    }

    public ZonedDateTime getTrialTill() {
        return trialTill;
    }

    public void setTrialTill(ZonedDateTime trialTill) {
        this.trialTill = trialTill;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getAmountToPay() {
        return amountToPay;
    }

    public void setAmountToPay(Integer amountToPay) {
        this.amountToPay = amountToPay;
    }

    @Override
    public String toString() {
        // Reads the flags through isPaid() and isTrial(), so an unset flag prints as
        // isPaid='null'.
        return "DevicePaymentInfo {" +
                "isPaid='" + isPaid() + '\'' +
                ", isTrial='" + isTrial() + '\'' +
                ", paidTill='" + getPaidTill() + '\'' +
                ", trialTill='" + getTrialTill() + '\'' +
                ", balance='" + getBalance() + '\'' +
                ", amountToPay='" + getAmountToPay() + '\'' +
                '}';
    }

}
