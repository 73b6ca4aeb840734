package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Driving style assessment for a period.
 */
public class ScoreChartValue implements Serializable {

    /**
     * All fields are boxed, so a value missing from the JSON stays null instead of defaulting to
     * 0. Callers must check for null before unboxing.
     */
    @SerializedName("date")
    private ZonedDateTime date;

    /**
     * Unboxing a null score to double throws NullPointerException.
     */
    @SerializedName("score")
    private Double score;

    @SerializedName("level")
    private ScoreLevel level;

    /**
     * The counts are Integer objects. Auto-unboxing a missing count to int throws
     * NullPointerException.
     */
    @SerializedName("accelerationCount")
    private Integer accelerationCount;

    @SerializedName("decelerationCount")
    private Integer decelerationCount;

    @SerializedName("speedingTimeSeconds")
    private Integer speedingTimeSeconds;

    @SerializedName("mileage")
    private Integer mileage;

    public ScoreChartValue() {
    }

    /**
     * Arguments follow field order. The four trailing Integer arguments (acceleration,
     * deceleration, speeding, mileage) can be swapped without a compile error, so check call sites
     * when changing this order.
     */
    public ScoreChartValue(ZonedDateTime date, Double score, ScoreLevel level, Integer accelerationCount, Integer decelerationCount, Integer speedingTimeSeconds, Integer mileage) {
        this.date = date;
        this.score = score;
        this.level = level;
        this.accelerationCount = accelerationCount;
        this.decelerationCount = decelerationCount;
        this.speedingTimeSeconds = speedingTimeSeconds;
        this.mileage = mileage;
    }

    /**
     * Gets date
     *
     * @return value of property {@link #date}
     */
    public ZonedDateTime getDate() {
        return date;
    }

    /**
     * Sets date
     *
     * @param date value to set
     */
    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    /**
     * Gets score
     *
     * @return value of property {@link #score}
     */
    public Double getScore() {
        return score;
    }

    /**
     * Sets score
     *
     * @param score value to set
     */
    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * Gets level
     *
     * @return value of property {@link #level}
     */
    public ScoreLevel getLevel() {
        return level;
    }

    /**
     * Sets level
     *
     * @param level value to set
     */
    public void setLevel(ScoreLevel level) {
        this.level = level;
    }

    /**
     * Gets accelerationCount
     *
     * @return value of property {@link #accelerationCount}
     */
    public Integer getAccelerationCount() {
        return accelerationCount;
    }

    /**
     * Sets accelerationCount
     *
     * @param accelerationCount value to set
     */
    public void setAccelerationCount(Integer accelerationCount) {
        this.accelerationCount = accelerationCount;
    }

    /**
     * Gets decelerationCount
     *
     * @return value of property {@link #decelerationCount}
     */
    public Integer getDecelerationCount() {
        return decelerationCount;
    }

    /**
     * Sets decelerationCount
     *
     * @param decelerationCount value to set
     */
    public void setDecelerationCount(Integer decelerationCount) {
        this.decelerationCount = decelerationCount;
    }

    /**
     * Gets speedingTimeSeconds
     *
     * @return value of property {@link #speedingTimeSeconds}
     */
    public Integer getSpeedingTimeSeconds() {
        return speedingTimeSeconds;
    }

    /**
     * Sets speedingTimeSeconds
     *
     * @param speedingTimeSeconds value to set
     */
    public void setSpeedingTimeSeconds(Integer speedingTimeSeconds) {
        this.speedingTimeSeconds = speedingTimeSeconds;
    }

    /**
     * Gets mileage
     *
     * @return value of property {@link #mileage}
     */
    public Integer getMileage() {
        return mileage;
    }

    /**
     * Sets mileage
     *
     * @param mileage value to set
     */
    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    @Override
    public String toString() {
        // Every value is quoted and a null one shows as 'null'. The date prints through
        // ZonedDateTime's own toString.
        final StringBuilder sb = new StringBuilder("ScoreChartValue {")
                .append("date='").append(getDate()).append('\'')
                .append(", score='").append(getScore()).append('\'')
                .append(", level='").append(getLevel()).append('\'')
                .append(", accelerationCount='").append(getAccelerationCount()).append('\'')
                .append(", decelerationCount='").append(getDecelerationCount()).append('\'')
                .append(", speedingTimeSeconds='").append(getSpeedingTimeSeconds()).append('\'')
                .append(", mileage='").append(getMileage()).append('\'')
                .append('}');
        return sb.toString();
    }
}
