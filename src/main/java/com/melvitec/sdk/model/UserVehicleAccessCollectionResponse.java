/*
 * Response envelope holding the user's vehicle access entries as a list under the JSON key result.
 * The list is stored and returned by reference, so edits made through getResult change this
 * object. A missing key leaves the list null rather than empty.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserVehicleAccessCollectionResponse implements Serializable {
    @SerializedName("result")
    private List<UserVehicleAccess> result;

    public UserVehicleAccessCollectionResponse() {}

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public UserVehicleAccessCollectionResponse(List<UserVehicleAccess> result) {
        this.result = result;
    }

    /**
     * Список <see cref="UserVehicleAccess"/> привилегий.
     * @return result
     */
    public List<UserVehicleAccess> getResult() {
        return result;
    }

    public void setResult(List<UserVehicleAccess> value) {
        this.result = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserVehicleAccessCollectionResponse {");
        // A null list prints as result='null', and an empty standard List as result='[]'.
        sb.append("result='").append(getResult()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
