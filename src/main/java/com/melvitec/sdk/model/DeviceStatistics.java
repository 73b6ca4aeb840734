/*
 * Adds the reporting period's start and end times and a motivational message to the statistics
 * fields inherited from StatisticsBase, all read from JSON by Gson. No constructor is declared, so
 * the implicit no-argument one is used, and the accessors store values unchecked. toString
 * combines the inherited values, read through the base class getters, with the three fields
 * declared here.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class DeviceStatistics extends StatisticsBase {
    /**
     * Gson matches JSON keys by name, so declaration order does not matter; endDate is declared
     * before startDate but printed after it.
     */
    @SerializedName("endDate")
    private ZonedDateTime endDate;
    @SerializedName("motivationalMessage")
    private MotivationalMessage motivationalMessage;
    @SerializedName("startDate")
    private ZonedDateTime startDate;

    public ZonedDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(ZonedDateTime startDate) {
        this.startDate = startDate;
    }

    public ZonedDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(ZonedDateTime endDate) {
        this.endDate = endDate;
    }

    public MotivationalMessage getMotivationalMessage() {
        return motivationalMessage;
    }

    public void setMotivationalMessage(MotivationalMessage motivationalMessage) {
        this.motivationalMessage = motivationalMessage;
    }

    /**
     * Lists the inherited values first and the period fields last, each in single quotes, so an
     * unset date prints as 'null'.
     */
    @Override
    public String toString() {
        return "DeviceStatistics {" +
                "score='" + getScore() + '\'' +
                ", mileage='" + getMileage() + '\'' +
                ", drivingTimeSeconds='" + getDrivingTimeSeconds() + '\'' +
                ", accelerationCount='" + getAccelerationCount() + '\'' +
                ", accelerationCountMax='" + getAccelerationCountMax() + '\'' +
                ", decelerationCount='" + getDecelerationCount() + '\'' +
                ", decelerationCountMax='" + getDecelerationCountMax() + '\'' +
                ", speedingTimeSeconds='" + getSpeedingTimeSeconds() + '\'' +
                ", speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() + '\'' +
                ", previousPeriodScore='" + getPreviousPeriodScore() + '\'' +
                ", rank='" + getRank() + '\'' +
                ", pips='" + getPips() + '\'' +
                ", scoreMax='" + getScoreMax() + '\'' +
                ", startDate='" + getStartDate() + '\'' +
                ", endDate='" + getEndDate() + '\'' +
                ", motivationalMessage='" + getMotivationalMessage() + '\'' +
                '}';
    }
}
