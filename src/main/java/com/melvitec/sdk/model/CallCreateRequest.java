/*
 * Holds the five identifiers sent to create a call request, each a nullable String that Gson maps
 * to the JSON key of the same name. Callers either pass all values to the five-argument
 * constructor or start from the empty constructor and use the setters. Nothing checks which
 * identifiers are set, so any mix of car, used car and accessory ids is sent as given. CallRequest
 * extends this class and reuses these fields and getters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallCreateRequest implements Serializable {
    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("departmentId")
    private String departmentId;

    @SerializedName("carId")
    private String carId;

    @SerializedName("usedCarId")
    private String usedCarId;

    @SerializedName("accessoryId")
    private String accessoryId;

    /**
     * Leaves every field null, so a reflective reader such as Gson can create the object first and
     * fill the fields afterwards.
     */
    public CallCreateRequest() {
    }

    /**
     * Stores the arguments in declaration order with no checks, and accepts null for any of them.
     */
    public CallCreateRequest(String dealerId, String departmentId, String carId, String usedCarId, String accessoryId) {
        this.dealerId = dealerId;
        this.departmentId = departmentId;
        this.carId = carId;
        this.usedCarId = usedCarId;
        this.accessoryId = accessoryId;
    }

    /**
     * Идентификатор дилера
     * @return dealerId
     */
    public String getDealerId() {
        return dealerId;
    }
    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Идентификатор отдела
     * @return departmentId
     */
    public String getDepartmentId() {
        return departmentId;
    }
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Идентификатор автомобиля, в отношении которого запрашивается консультация
     * @return carId
     */
    public String getCarId() {
        return carId;
    }
    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Идентификатор БУ автомобиля, в отношении которого запрашивается консультация
     * @return usedCarId
     */
    public String getUsedCarId() {
        return usedCarId;
    }
    public void setUsedCarId(String usedCarId) {
        this.usedCarId = usedCarId;
    }

    /**
     * Идентификатор аксессуара, в отношении которого запрашивается консультация
     * @return accessoryId
     */
    public String getAccessoryId() {
        return accessoryId;
    }
    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }


    /**
     * Reads each value through its getter, so a subclass that overrides a getter changes this
     * output; a null field prints as the text null inside the quotes, for example carId='null'.
     */
    @Override
    public String toString() {
        return "CallCreateRequest {" +
                "dealerId='" +  getDealerId() +
                "', departmentId='" +  getDepartmentId() +
                "', carId='" +  getCarId() +
                "', usedCarId='" +  getUsedCarId() +
                "', accessoryId='" +  getAccessoryId() +
                "'}";
    }

}
