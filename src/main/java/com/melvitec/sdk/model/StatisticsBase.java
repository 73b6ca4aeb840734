/*
 * Carries one set of driving statistics as thirteen boxed fields that Gson reads and writes:
 * scores as Double, counts and second totals as Integer. No computation happens here.
 * Constructors, getters and setters only move values in and out, and toString lists every field
 * through its getter.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatisticsBase implements Serializable {
    
    /**
     * Gson can use this constructor, leaving any field whose key is absent at null, so a caller
     * unboxing a getter result must check for null first.
     */
    public StatisticsBase() {
    }

    /**
     * Takes the thirteen values in field-declaration order. Ten are Integer and neighbouring ones
     * share a type, so swapping two arguments compiles without error and stores the wrong
     * statistic.
     */
    public StatisticsBase(Double score, Integer mileage, Integer drivingTimeSeconds, Integer accelerationCount, Integer accelerationCountMax, Integer decelerationCount, Integer decelerationCountMax, Integer speedingTimeSeconds, Integer speedingTimeMaxSeconds, Double previousPeriodScore, Integer rank, Integer pips, Double scoreMax) {
        this.score = score;
        this.mileage = mileage;
        this.drivingTimeSeconds = drivingTimeSeconds;
        this.accelerationCount = accelerationCount;
        this.accelerationCountMax = accelerationCountMax;
        this.decelerationCount = decelerationCount;
        this.decelerationCountMax = decelerationCountMax;
        this.speedingTimeSeconds = speedingTimeSeconds;
        this.speedingTimeMaxSeconds = speedingTimeMaxSeconds;
        this.previousPeriodScore = previousPeriodScore;
        this.rank = rank;
        this.pips = pips;
        this.scoreMax = scoreMax;
    }

    /**
     * Fields are declared after the constructors; their order here is the order the long
     * constructor and toString use.
     */
    @SerializedName("score")
    private Double score;

    @SerializedName("mileage")	
    private Integer mileage;

    @SerializedName("drivingTimeSeconds")
    private Integer drivingTimeSeconds;

    /**
     * Each count has a matching Max field. The class stores both as received and does not compare
     * them, so nothing keeps a count at or below its maximum.
     */
    @SerializedName("accelerationCount")
    private Integer accelerationCount;

    @SerializedName("accelerationCountMax")	
    private Integer accelerationCountMax;

    @SerializedName("decelerationCount")	
    private Integer decelerationCount;

    @SerializedName("decelerationCountMax")
    private Integer decelerationCountMax;

    /**
     * Values keep whatever unit the JSON supplies; no conversion to Duration or minutes happens in
     * this class.
     */
    @SerializedName("speedingTimeSeconds")	
    private Integer speedingTimeSeconds;

    @SerializedName("speedingTimeMaxSeconds")	
    private Integer speedingTimeMaxSeconds;

    /**
     * Stored beside score with no difference computed here; a caller wanting the change does it,
     * e.g. 82.5 against 78.0 gives 4.5.
     */
    @SerializedName("previousPeriodScore")	
    private Double previousPeriodScore;

    @SerializedName("rank")		
    private Integer rank;

    @SerializedName("pips")	
    private Integer pips;

    /**
     * Paired with score, but the class never checks that score stays within scoreMax.
     */
    @SerializedName("scoreMax")
    private Double scoreMax;

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public Integer getDrivingTimeSeconds() {
        return drivingTimeSeconds;
    }

    public void setDrivingTimeSeconds(Integer drivingTimeSeconds) {
        this.drivingTimeSeconds = drivingTimeSeconds;
    }

    public Integer getAccelerationCount() {
        return accelerationCount;
    }

    public void setAccelerationCount(Integer accelerationCount) {
        this.accelerationCount = accelerationCount;
    }

    public Integer getAccelerationCountMax() {
        return accelerationCountMax;
    }

    public void setAccelerationCountMax(Integer accelerationCountMax) {
        this.accelerationCountMax = accelerationCountMax;
    }

    public Integer getDecelerationCount() {
        return decelerationCount;
    }

    public void setDecelerationCount(Integer decelerationCount) {
        this.decelerationCount = decelerationCount;
    }

    public Integer getDecelerationCountMax() {
        return decelerationCountMax;
    }

    public void setDecelerationCountMax(Integer decelerationCountMax) {
        this.decelerationCountMax = decelerationCountMax;
    }

    public Integer getSpeedingTimeSeconds() {
        return speedingTimeSeconds;
    }

    public void setSpeedingTimeSeconds(Integer speedingTimeSeconds) {
        this.speedingTimeSeconds = speedingTimeSeconds;
    }

    public Integer getSpeedingTimeMaxSeconds() {
        return speedingTimeMaxSeconds;
    }

    public void setSpeedingTimeMaxSeconds(Integer speedingTimeMaxSeconds) {
        this.speedingTimeMaxSeconds = speedingTimeMaxSeconds;
    }

    public Double getPreviousPeriodScore() {
        return previousPeriodScore;
    }

    public void setPreviousPeriodScore(Double previousPeriodScore) {
        this.previousPeriodScore = previousPeriodScore;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getPips() {
        return pips;
    }

    public void setPips(Integer pips) {
        this.pips = pips;
    }

    public Double getScoreMax() {
        return scoreMax;
    }

    public void setScoreMax(Double scoreMax) {
        this.scoreMax = scoreMax;
    }

    @Override
    public String toString() {
        // Calls each getter rather than reading fields, so a subclass that overrides a getter
        // changes the text printed here.
        return "StatisticsBase " +
                "{score='" + getScore() +
                "', mileage='" + getMileage() +
                "', drivingTimeSeconds='" + getDrivingTimeSeconds() +
                "', accelerationCount='" + getAccelerationCount() +
                "', accelerationCountMax='" + getAccelerationCountMax() +
                "', decelerationCount='" + getDecelerationCount() +
                "', decelerationCountMax='" + getDecelerationCountMax() +
                "', speedingTimeSeconds='" + getSpeedingTimeSeconds() +
                "', speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() +
                "', previousPeriodScore='" + getPreviousPeriodScore() +
                "', rank='" + getRank() +
                "', pips='" + getPips() +
                "', scoreMax='" + getScoreMax() + "'}";
    }
}
