/*
 * Base model of driving statistics filled from JSON by Gson. It covers score, mileage, driving and
 * speeding durations, acceleration and deceleration counts with their maxima, the previous
 * period's score, a rank, pips and a motivational message. Most fields are protected, so
 * subclasses can reach them directly, while other code goes through the getters and setters.
 * toString renders the whole object back to JSON.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.Duration;

public class StatisticsBase extends ModelAbstract {

    /**
     * Primitive fields default to 0 when their JSON key is absent, so a missing value cannot be
     * told apart from a real zero.
     */
    @SerializedName("score")
    protected double score;

    @SerializedName("mileage")
    protected int mileage;

    /**
     * The JSON key names a number of seconds while the field is a Duration, so parsing needs a
     * Gson setup that turns that number into a Duration.
     */
    @SerializedName("drivingTimeSeconds")
    protected Duration drivingTime;

    @SerializedName("accelerationCount")
    protected int accelerationCount;

    /**
     * The field and its accessors spell it deccelerationCount, but the annotation keeps the JSON
     * key decelerationCount regardless of the field name.
     */
    @SerializedName("decelerationCount")
    protected int deccelerationCount;

    @SerializedName("speedingTimeSeconds")
    protected Duration speedingTime;

    @SerializedName("accelerationCountMax")
    protected int accelerationCountMax;

    @SerializedName("decelerationCountMax")
    protected int decelerationCountMax;

    @SerializedName("speedingTimeMaxSeconds")
    protected Duration speedingTimeMax;

    /**
     * Boxed, unlike score, so a missing previous score stays null instead of becoming 0.
     */
    @SerializedName("previousPeriodScore")
    protected Double previousPeriodScore;

    /**
     * Gson maps this key through Rank's string names "0" to "6"; an unknown value leaves null.
     */
    @SerializedName("rank")
    protected Rank rank;

    @SerializedName("pips")
    protected int pips;

    /**
     * This is the only private field, so subclasses reach it only through its getter and setter.
     */
    @SerializedName("motivationalMessage")
    private MotivationalMessage motivationalMessage;

    /**
     * The no-argument constructor lets Gson create instances through it before filling the fields.
     */
    public StatisticsBase() {
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public Duration getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(Duration drivingTime) {
        this.drivingTime = drivingTime;
    }

    public int getAccelerationCount() {
        return accelerationCount;
    }

    public void setAccelerationCount(int accelerationCount) {
        this.accelerationCount = accelerationCount;
    }

    public int getDeccelerationCount() {
        return deccelerationCount;
    }

    public void setDeccelerationCount(int deccelerationCount) {
        this.deccelerationCount = deccelerationCount;
    }

    public Duration getSpeedingTime() {
        return speedingTime;
    }

    public void setSpeedingTime(Duration speedingTime) {
        this.speedingTime = speedingTime;
    }

    public int getAccelerationCountMax() {
        return accelerationCountMax;
    }

    public void setAccelerationCountMax(int accelerationCountMax) {
        this.accelerationCountMax = accelerationCountMax;
    }

    public int getDecelerationCountMax() {
        return decelerationCountMax;
    }

    public void setDecelerationCountMax(int decelerationCountMax) {
        this.decelerationCountMax = decelerationCountMax;
    }

    public Duration getSpeedingTimeMax() {
        return speedingTimeMax;
    }

    public void setSpeedingTimeMax(Duration speedingTimeMax) {
        this.speedingTimeMax = speedingTimeMax;
    }

    public Double getPreviousPeriodScore() {
        return previousPeriodScore;
    }

    public void setPreviousPeriodScore(Double previousPeriodScore) {
        this.previousPeriodScore = previousPeriodScore;
    }

    public Rank getRank() {
        return rank;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public int getPips() {
        return pips;
    }

    public void setPips(int pips) {
        this.pips = pips;
    }

    public MotivationalMessage getMotivationalMessage() {
        return motivationalMessage;
    }

    public void setMotivationalMessage(MotivationalMessage motivationalMessage) {
        this.motivationalMessage = motivationalMessage;
    }

    @Override
    public String toString() {
        // A new default Gson is built on every call, so type adapters configured elsewhere do not
        // apply. Null fields are left out, the Duration fields are written by reflection, and rank
        // is written as its string name, such as "3" for LEVEL3.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
