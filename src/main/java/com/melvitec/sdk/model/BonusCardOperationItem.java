/*
 * Records one bonus card operation: the amount, a description, the balance after it, its date and
 * its type, each read by Gson from the key in its annotation. Unlike most models here, it does not
 * implement Serializable. It defines value equality over all five fields, so two items parsed from
 * identical JSON compare equal. Such items work as set or map keys only while no setter changes
 * them afterwards, because a changed field changes the hash.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Операция по бонусной карте.
 */
public class BonusCardOperationItem {

    /**
     * Boxed Double, null when the key is absent; nothing here ties it to newBalance or to
     * operationType.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("description")
    private String description;
    /**
     * Balance after the operation as sent by the server; the class never computes it from amount.
     */
    @SerializedName("newBalance")
    private Double newBalance;
    @SerializedName("operationDate")
    private ZonedDateTime operationDate;
    /**
     * Null when the JSON value is none of "AddPoints", "RemovePoints" or "OriginalValue".
     */
    @SerializedName("operationType")
    private BonusCardOperationType operationType;

    public BonusCardOperationItem() {
    }

    public BonusCardOperationItem(Double amount, String description, Double newBalance, ZonedDateTime operationDate, BonusCardOperationType operationType) {
        this.amount = amount;
        this.description = description;
        this.newBalance = newBalance;
        this.operationDate = operationDate;
        this.operationType = operationType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(Double newBalance) {
        this.newBalance = newBalance;
    }

    public ZonedDateTime getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(ZonedDateTime operationDate) {
        this.operationDate = operationDate;
    }

    public BonusCardOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(BonusCardOperationType operationType) {
        this.operationType = operationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Enum constants exist once each, so operationType is compared with ==, which also treats
        // two null types as equal.
        BonusCardOperationItem item = (BonusCardOperationItem) o;
        // Null fields on either side are compared as values. Double.equals makes 0.0 and -0.0
        // unequal and NaN equal to NaN. For example, Double.valueOf(0.0).equals(-0.0) returns
        // false. This matches the Double.hashCode values
        // that Objects.hash uses, so equal items hash alike.
        return Objects.equals(amount, item.amount) && Objects.equals(description, item.description) && Objects.equals(newBalance, item.newBalance) && Objects.equals(operationDate, item.operationDate) && operationType == item.operationType;
    }

    /**
     * Objects.hash passes the five fields to Arrays.hashCode, counting each null as 0, so an item
     * with every field null hashes to 31^5 = 28629151; equal items always produce the same value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(amount, description, newBalance, operationDate, operationType);
    }

    /**
     * Only the description is quoted; a null date prints as operationDate=null.
     */
    @Override
    public String toString() {
        return "BonusCardOperationItem{" +
                "amount=" + amount +
                ", description='" + description + '\'' +
                ", newBalance=" + newBalance +
                ", operationDate=" + operationDate +
                ", operationType=" + operationType +
                '}';
    }
}
