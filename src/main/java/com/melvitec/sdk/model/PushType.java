/*
 * Serializable Gson model of a push notification type, identified by a type id, grouped by a group
 * id and described by a LocalizedResource. Instances are either created empty for Gson to fill or
 * built fully through the three-argument constructor, and the setters replace single fields.
 * toString quotes each value and prints the description through its own toString.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents Type of Push Notifications
 */
public class PushType implements Serializable {

    @SerializedName("typeId")
    private String typeId;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("description")
    private LocalizedResource description;

    public PushType() {
    }

    public PushType(String typeId, String groupId, LocalizedResource description) {
        this.typeId = typeId;
        this.groupId = groupId;
        this.description = description;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public LocalizedResource getDescription() {
        return description;
    }

    public void setDescription(LocalizedResource description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "PushType {" +
                "typeId='" + getTypeId() + "'" +
                ", groupId='" + getGroupId() + "'" +
                ", description='" + getDescription() + "'" +
                '}';
    }
}
