/*
 * Holds one work order as read from JSON with Gson, using the keys named in each @SerializedName.
 * It has header fields, money and hour totals, and two lists of labor and part rows. All values
 * are boxed or object types, so a key missing from the JSON stays null rather than becoming 0 or
 * false. Identity rests on the id alone: equals and hashCode ignore every other field, while
 * toString prints them all.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Plain mutable bean: setters accept any value, including null, and nothing checks that the totals
 * match the rows.
 */
public class WorkOrder implements Serializable {

    /**
     * The only field used by equals and hashCode, so changing it on an object already stored in a
     * HashSet or used as a HashMap key strands that entry.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("worksStartingDate")
    private ZonedDateTime worksStartingDate;

    @SerializedName("dealerName")
    private String dealerName;

    /**
     * Boxed Boolean with three states: true, false, or null when the JSON has no value.
     */
    @SerializedName("customerIsLegalEntity")
    private Boolean customerIsLegalEntity;

    @SerializedName("workType")
    private String workType;

    @SerializedName("personalDataProcessingAllowed")
    private Boolean personalDataProcessingAllowed;

    @SerializedName("odometer")
    private Integer odometer;

    @SerializedName("dateOfIssuance")
    private ZonedDateTime dateOfIssuance;

    /**
     * The totals are stored as received; nothing here computes them from laborRows or partsRows.
     */
    @SerializedName("totalLaborHours")
    private Double totalLaborHours;

    @SerializedName("laborSumTotal")
    private Double laborSumTotal;

    @SerializedName("partsSumTotal")
    private Double partsSumTotal;

    /**
     * The list is kept by reference, so changes made through the caller's list or through
     * getLaborRows show up in this object.
     */
    @SerializedName("laborRows")
    private List<LaborRow> laborRows;

    @SerializedName("partsRows")
    private List<PartRow> partsRows;


    /**
     * Lets Gson-style deserializers create an instance and then fill its fields one by one.
     */
    public WorkOrder() {
        // empty
    }

    /**
     * Stores every argument as given, with no null checks and no copying of the two lists.
     */
    public WorkOrder(String id,
                     ZonedDateTime worksStartingDate,
                     String dealerName,
                     Boolean customerIsLegalEntity,
                     String workType,
                     Boolean personalDataProcessingAllowed,
                     Integer odometer,
                     ZonedDateTime dateOfIssuance,
                     Double totalLaborHours,
                     Double laborSumTotal,
                     Double partsSumTotal,
                     List<LaborRow> laborRows,
                     List<PartRow> partsRows) {
        this.id = id;
        this.worksStartingDate = worksStartingDate;
        this.dealerName = dealerName;
        this.customerIsLegalEntity = customerIsLegalEntity;
        this.workType = workType;
        this.personalDataProcessingAllowed = personalDataProcessingAllowed;
        this.odometer = odometer;
        this.dateOfIssuance = dateOfIssuance;
        this.totalLaborHours = totalLaborHours;
        this.laborSumTotal = laborSumTotal;
        this.partsSumTotal = partsSumTotal;
        this.laborRows = laborRows;
        this.partsRows = partsRows;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ZonedDateTime getWorksStartingDate() {
        return worksStartingDate;
    }

    public void setWorksStartingDate(ZonedDateTime worksStartingDate) {
        this.worksStartingDate = worksStartingDate;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to boolean gets a NullPointerException
     * when the field is null.
     */
    public Boolean isCustomerIsLegalEntity() {
        return customerIsLegalEntity;
    }

    public void setCustomerIsLegalEntity(Boolean customerIsLegalEntity) {
        this.customerIsLegalEntity = customerIsLegalEntity;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public Boolean isPersonalDataProcessingAllowed() {
        return personalDataProcessingAllowed;
    }

    public void setPersonalDataProcessingAllowed(Boolean personalDataProcessingAllowed) {
        this.personalDataProcessingAllowed = personalDataProcessingAllowed;
    }

    public Integer getOdometer() {
        return odometer;
    }

    public void setOdometer(Integer odometer) {
        this.odometer = odometer;
    }

    public ZonedDateTime getDateOfIssuance() {
        return dateOfIssuance;
    }

    public void setDateOfIssuance(ZonedDateTime dateOfIssuance) {
        this.dateOfIssuance = dateOfIssuance;
    }

    public Double getTotalLaborHours() {
        return totalLaborHours;
    }

    public void setTotalLaborHours(Double totalLaborHours) {
        this.totalLaborHours = totalLaborHours;
    }

    public Double getLaborSumTotal() {
        return laborSumTotal;
    }

    public void setLaborSumTotal(Double laborSumTotal) {
        this.laborSumTotal = laborSumTotal;
    }

    public Double getPartsSumTotal() {
        return partsSumTotal;
    }

    public void setPartsSumTotal(Double partsSumTotal) {
        this.partsSumTotal = partsSumTotal;
    }

    public List<LaborRow> getLaborRows() {
        return laborRows;
    }

    public void setLaborRows(List<LaborRow> laborRows) {
        this.laborRows = laborRows;
    }

    public List<PartRow> getPartsRows() {
        return partsRows;
    }

    public void setPartsRows(List<PartRow> partsRows) {
        this.partsRows = partsRows;
    }

    /**
     * Two orders are equal when their ids are equal, even if every other field differs; two orders
     * that both have a null id are also equal. The getClass check means a subclass instance is
     * never equal to a plain WorkOrder.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkOrder order = (WorkOrder) o;
        return Objects.equals(getId(), order.getId());
    }

    /**
     * Hashes only the id, which keeps it consistent with equals; a null id gives
     * Objects.hash(null) = 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Every value is wrapped in single quotes, null fields print as 'null', and the row lists
     * print through their own toString.
     */
    @Override
    public String toString() {
        return "WorkOrder {id='" + getId() + '\'' +
                ", worksStartingDate='" + getWorksStartingDate() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", customerIsLegalEntity='" + isCustomerIsLegalEntity() + '\'' +
                ", workType='" + getWorkType() + '\'' +
                ", personalDataProcessingAllowed='" + isPersonalDataProcessingAllowed() + '\'' +
                ", odometer='" + getOdometer() + '\'' +
                ", dateOfIssuance='" + getDateOfIssuance() + '\'' +
                ", totalLaborHours='" + getTotalLaborHours() + '\'' +
                ", laborSumTotal='" + getLaborSumTotal() + '\'' +
                ", partsSumTotal='" + getPartsSumTotal() + '\'' +
                ", laborRows='" + getLaborRows() + '\'' +
                ", partsRows='" + getPartsRows() + '\'' +
                '}';
    }
}
