/*
 * Extends StatisticsBase with a date, a list of SpeedChartValue points and a MotivationalMessage,
 * all filled by Gson from the annotated keys. Its toString prints the inherited score, mileage,
 * timing and count figures first, then these three fields.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class HourlyStatistics extends StatisticsBase {

    /**
     * ZonedDateTime here is the org.threeten.bp backport type, not java.time, so code holding
     * java.time values must convert them. Its equals compares local date-time, offset and zone, so
     * two values for the same instant in different zones are unequal; use isEqual to compare
     * instants.
     */
    @SerializedName("date")
    private ZonedDateTime date;

    /**
     * The setter stores the caller's list itself, so later edits to that list show up in this
     * object.
     */
    @SerializedName("speedChart")
    private List<SpeedChartValue> speedChart;

    @SerializedName("motivationalMessage")
    private MotivationalMessage motivationalMessage;

    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    public List<SpeedChartValue> getSpeedChart() {
        return speedChart;
    }

    public void setSpeedChart(List<SpeedChartValue> speedChart) {
        this.speedChart = speedChart;
    }

    public MotivationalMessage getMotivationalMessage() {
        return motivationalMessage;
    }

    public void setMotivationalMessage(MotivationalMessage motivationalMessage) {
        this.motivationalMessage = motivationalMessage;
    }

    @Override
    public String toString() {
        return "HourlyStatistics {" +
                "score='" + getScore() + "'" +
                ", mileage='" + getMileage() + "'" +
                ", drivingTimeSeconds='" + getDrivingTimeSeconds() + "'" +
                ", accelerationCount='" + getAccelerationCount() + "'" +
                ", accelerationCountMax='" + getAccelerationCountMax() + "'" +
                ", decelerationCount='" + getDecelerationCount() + "'" +
                ", decelerationCountMax='" + getDecelerationCountMax() + "'" +
                ", speedingTimeSeconds='" + getSpeedingTimeSeconds() + "'" +
                ", speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() + "'" +
                ", previousPeriodScore='" + getPreviousPeriodScore() + "'" +
                ", rank='" + getRank() + "'" +
                ", pips='" + getPips() + "'" +
                ", scoreMax='" + getScoreMax() + "'" +
                ", date='" + getDate() + "'" +
                ", speedChart='" + getSpeedChart() + "'" +
                ", motivationalMessage='" + getMotivationalMessage() + "'" +
                "}";
    }
}
