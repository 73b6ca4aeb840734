/*
 * Extends StatisticsBase with a per-day score chart and a motivational message, which Gson fills
 * from "scoreChart" and "motivationalMessage". Only these two fields live here. The score,
 * mileage, event counts, rank and pips that toString prints all come from the inherited getters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyStatistics extends StatisticsBase {
    @SerializedName("scoreChart")
    private List<ScoreChartValue> scoreChart;

    @SerializedName("motivationalMessage")
    private MotivationalMessage motivationalMessage;

    /**
     * Leaves the chart and the message null until Gson or the setters fill them.
     */
    public DailyStatistics() {
    }

    
    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<ScoreChartValue> getScoreChart() {
        return this.scoreChart;
    }

    public void setScoreChart(List<ScoreChartValue> scoreChart) {
        this.scoreChart = scoreChart;
    }

    
    public MotivationalMessage getMotivationalMessage() {
        return this.motivationalMessage;
    }

    public void setMotivationalMessage(MotivationalMessage motivationalMessage) {
        this.motivationalMessage = motivationalMessage;
    }

    @Override
    public String toString() {
        // Prints the inherited StatisticsBase values first, in a fixed order, then the two local
        // fields. The chart is rendered by the list's own toString, which calls toString on each
        // ScoreChartValue.
        return "DailyStatistics {" +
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
                ", scoreChart='" + getScoreChart() + "'" +
                ", motivationalMessage='" + getMotivationalMessage() + "'" +
                "}";
    }
}
