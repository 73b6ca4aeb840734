/*
 * Employee search result that adds a name, position, department type, dealer id, contact details,
 * an image and a rating to the id and searchType of CommonSearchItem.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class EmployeeSearchItem extends CommonSearchItem {
    @SerializedName("name")
    private String name;

    @SerializedName("position")
    private String position;

    @SerializedName("departmentType")
    private DepartmentType departmentType;

    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("phone")
    private String phone;

    /**
     * Kept apart from phone; this class never joins the two.
     */
    @SerializedName("phoneAdd")
    private String phoneAdd;

    @SerializedName("email")
    private String email;

    @SerializedName("image")
    private ImageInfo image;

    /**
     * The only field here with a setter, so it is the one value callers can change after
     * deserialization; as an Integer it may be null.
     */
    @SerializedName("rating")
    private Integer rating;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public DepartmentType getDepartmentType() {
        return departmentType;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAdd() {
        return phoneAdd;
    }

    public String getEmail() {
        return email;
    }

    public ImageInfo getImage() {
        return image;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }
}
