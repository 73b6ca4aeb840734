package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Rating summary for one employee as seen by the current user: the average, the user's last rating
 * time, the rating history and whether another rating is allowed.
 */
public class EmployeeRatingResponse implements Serializable {
    /**
     * User average rating
     */
    @SerializedName("rating")
    private Integer rating;

    /**
     * Last date when the current user rated the employee
     */
    @SerializedName("lastUserRateDate")
    private ZonedDateTime lastUserRateDate;

    /**
     * User ratings  of the employee
     */
    @SerializedName("history")
    private List<EmployeeRatingFull> history;

    /**
     * Identifies whether the current user can rate the employee
     */
    @SerializedName("canRate")
    private Boolean canRate;

    public EmployeeRatingResponse() {

    }

    public EmployeeRatingResponse(Integer rating, ZonedDateTime lastUserRateDate,
            List<EmployeeRatingFull> history, Boolean canRate) {
        this.rating = rating;
        this.lastUserRateDate = lastUserRateDate;
        this.history = history;
        this.canRate = canRate;
    }

    /**
     * User average rating
     */
    public Integer getRating() {
        // This is an Integer, so a JSON value with a fraction such as 4.5 fails to parse here
        // rather than being rounded.
        return rating;
    }

    public void setRating(Integer rating){
        this.rating=rating;
    }

    /**
     * Last date when the current user rated the employee
     */
    public ZonedDateTime getLastUserRateDate() {
        return lastUserRateDate;
    }

    public void setLastUserRateDate(ZonedDateTime lastUserRateDate){
        this.lastUserRateDate=lastUserRateDate;
    }

    /**
     * User ratings  of the employee
     */
    public List<EmployeeRatingFull> getHistory() {
        return history;
    }

    /**
     * The list is stored and returned without copying, so a caller's edits change this object.
     */
    public void setHistory(List<EmployeeRatingFull> history){
        this.history=history;
    }

    /**
     * Identifies whether the current user can rate the employee
     */
    public Boolean isCanRate() {
        // Boxed, so this is null when the key is absent, which is neither true nor false.
        return canRate;
    }

    public void setCanRate(Boolean canRate){
        this.canRate=canRate;
    }

    @Override
    public String toString() {
        return "EmployeeRatingResponse {" +
                "rating='" + getRating() + '\'' +
                ", lastUserRateDate='" + getLastUserRateDate() + '\'' +
                ", history='" + getHistory() + '\'' +
                ", canRate='" + isCanRate() + '\'' +
                '}';
    }
}
