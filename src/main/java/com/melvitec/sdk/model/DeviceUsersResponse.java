/*
 * Holds the list of users under the JSON key "users". getUsers returns the stored list itself, not
 * a copy, and it is null rather than empty when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceUsersResponse implements Serializable {
    @SerializedName("users")
    private List<DeviceUsersItem> users;

    public DeviceUsersResponse(){}

    public DeviceUsersResponse(List<DeviceUsersItem> users) {
        this.users = users;
    }

    public List<DeviceUsersItem> getUsers() {
        return users;
    }

    public void setUsers(List<DeviceUsersItem> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        return "DeviceUsersResponse {" +
                "users='" + getUsers() + '\'' +
                '}';
    }
}
