/*
 * Holds the permission-check outcome for one entity type. checkResult gives the overall verdict,
 * and forbiddenIds lists the ids of the entities that were refused. An absent key leaves its field
 * null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckPermissionScopeResponseItem implements Serializable {
    @SerializedName("entityType")
    private EntityType entityType;

    @SerializedName("checkResult")
    private CheckPermissionScopeResult checkResult;

    /**
     * Ids as plain Strings; the list is stored by reference, so changes made through the getter's
     * result alter this item.
     */
    @SerializedName("forbiddenIds")
    private List<String> forbiddenIds;

    public CheckPermissionScopeResponseItem() {
    }

    /**
     * Assigns the three arguments with no checks; null is accepted for each of them.
     */
    public CheckPermissionScopeResponseItem(EntityType entityType, CheckPermissionScopeResult checkResult, List<String> forbiddenIds) {
        this.entityType = entityType;
        this.checkResult = checkResult;
        this.forbiddenIds = forbiddenIds;
    }

    /**
     * Тип проверяемой сущности
     * @return entityType
     */
    public EntityType getEntityType() {
        return entityType;
    }
    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    /**
     * Результат проверки
     * @return checkResult
     */
    public CheckPermissionScopeResult getCheckResult() {
        return checkResult;
    }
    public void setCheckResult(CheckPermissionScopeResult checkResult) {
        this.checkResult = checkResult;
    }

    /**
     * Идентификаторы запрещенных сущностей
     * @return forbiddenIds
     */
    public List<String> getForbiddenIds() {
        return forbiddenIds;
    }
    public void setForbiddenIds(List<String> forbiddenIds) {
        this.forbiddenIds = forbiddenIds;
    }


    /**
     * Prints the enum constants by their Java names, followed by the id list.
     */
    @Override
    public String toString() {
        return "CheckPermissionScopeResponseItem {" +
                "entityType='" +  getEntityType() +
                "', checkResult='" +  getCheckResult() +
                "', forbiddenIds='" +  getForbiddenIds() +
                "'}";
    }

}
