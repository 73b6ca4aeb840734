/*
 * Extends HistoryItem with per-route figures that Gson reads: counts with matching maxima,
 * speeding time in seconds, average speed, rank, distance, pips, a score with its maximum, and
 * DirectionLocation start and finish points. Every figure is a nullable wrapper, so a key missing
 * from the JSON leaves null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Field order here does not affect the JSON, since Gson matches each field to its annotated key;
 * toString follows the declaration order below.
 */
public class HistoryItemRoute extends HistoryItem {

    /**
     * Four figures each have a partner with Max in its name: accelerationCount, decelerationCount,
     * speedingTimeSeconds and score. Comparing a pair, as in getAccelerationCount() >
     * getAccelerationCountMax(), unboxes both values and throws NullPointerException if either is
     * null.
     */
    @SerializedName("accelerationCountMax")
    private Integer accelerationCountMax;

    @SerializedName("decelerationCount")
    private Integer decelerationCount;

    @SerializedName("accelerationCount")
    private Integer accelerationCount;

    /**
     * start and finish use DirectionLocation here, whereas HistoryItemTowing stores its start and
     * finish as Coordinate values.
     */
    @SerializedName("start")
    private DirectionLocation start;

    @SerializedName("pips")
    private Integer pips;

    @SerializedName("speedingTimeSeconds")
    private Integer speedingTimeSeconds;

    /**
     * Integer keys need whole numbers in the JSON: Gson rejects a value such as 57.5 here with a
     * JsonSyntaxException, while 57.0 is accepted as 57.
     */
    @SerializedName("averageSpeed")
    private Integer averageSpeed;

    @SerializedName("rank")
    private Integer rank;

    @SerializedName("distance")
    private Integer distance;

    @SerializedName("finish")
    private DirectionLocation finish;

    @SerializedName("decelerationCountMax")
    private Integer decelerationCountMax;

    /**
     * score and scoreMax are Double, so fractional values such as 7.5 parse here, unlike in the
     * Integer fields.
     */
    @SerializedName("score")
    private Double score;

    @SerializedName("speedingTimeMaxSeconds")
    private Integer speedingTimeMaxSeconds;

    @SerializedName("scoreMax")
    private Double scoreMax;

    public Integer getAccelerationCountMax() {
        return accelerationCountMax;
    }

    /**
     * Setters store values unchanged, with no range or pair checks, so a count above its maximum,
     * or a negative distance, is accepted.
     */
    public void setAccelerationCountMax(Integer accelerationCountMax) {
        this.accelerationCountMax = accelerationCountMax;
    }

    public Integer getDecelerationCount() {
        return decelerationCount;
    }

    public void setDecelerationCount(Integer decelerationCount) {
        this.decelerationCount = decelerationCount;
    }

    public Integer getAccelerationCount() {
        return accelerationCount;
    }

    public void setAccelerationCount(Integer accelerationCount) {
        this.accelerationCount = accelerationCount;
    }

    public DirectionLocation getStart() {
        return start;
    }

    public void setStart(DirectionLocation start) {
        this.start = start;
    }

    public Integer getPips() {
        return pips;
    }

    public void setPips(Integer pips) {
        this.pips = pips;
    }

    public Integer getSpeedingTimeSeconds() {
        return speedingTimeSeconds;
    }

    public void setSpeedingTimeSeconds(Integer speedingTimeSeconds) {
        this.speedingTimeSeconds = speedingTimeSeconds;
    }

    public Integer getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(Integer averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public DirectionLocation getFinish() {
        return finish;
    }

    public void setFinish(DirectionLocation finish) {
        this.finish = finish;
    }

    public Integer getDecelerationCountMax() {
        return decelerationCountMax;
    }

    public void setDecelerationCountMax(Integer decelerationCountMax) {
        this.decelerationCountMax = decelerationCountMax;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getSpeedingTimeMaxSeconds() {
        return speedingTimeMaxSeconds;
    }

    public void setSpeedingTimeMaxSeconds(Integer speedingTimeMaxSeconds) {
        this.speedingTimeMaxSeconds = speedingTimeMaxSeconds;
    }

    public Double getScoreMax() {
        return scoreMax;
    }

    public void setScoreMax(Double scoreMax) {
        this.scoreMax = scoreMax;
    }

    @Override
    public String toString() {
        // Lists the fields declared in this class in declaration order; each value is quoted, so
        // nulls appear as 'null'.
        return "HistoryItemRoute {" +
                "accelerationCountMax='" + getAccelerationCountMax() + "'" +
                ", decelerationCount='" + getDecelerationCount() + "'" +
                ", accelerationCount='" + getAccelerationCount() + "'" +
                ", start='" + getStart() + "'" +
                ", pips='" + getPips() + "'" +
                ", speedingTimeSeconds='" + getSpeedingTimeSeconds() + "'" +
                ", averageSpeed='" + getAverageSpeed() + "'" +
                ", rank='" + getRank() + "'" +
                ", distance='" + getDistance() + "'" +
                ", finish='" + getFinish() + "'" +
                ", decelerationCountMax='" + getDecelerationCountMax() + "'" +
                ", score='" + getScore() + "'" +
                ", speedingTimeMaxSeconds='" + getSpeedingTimeMaxSeconds() + "'" +
                ", scoreMax='" + getScoreMax() + "'" +
                "}";
    }
}
