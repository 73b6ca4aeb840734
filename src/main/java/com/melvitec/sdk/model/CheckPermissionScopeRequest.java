/*
 * Request body for a permission check. It names the account to check, the entities to test and the
 * account scopes to test them against, sent under the keys accountId, entities and scopes. The
 * reply comes back as CheckPermissionScopeResponse, with one item for each entity type. Nothing
 * here checks that the lists are non-empty or free of duplicates.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckPermissionScopeRequest implements Serializable {
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("entities")
    private List<CheckPermissionEntity> entities;

    @SerializedName("scopes")
    private List<CheckPermissionAccountScope> scopes;

    public CheckPermissionScopeRequest() {
    }

    /**
     * Stores the account id and both lists as given; the lists are kept by reference, so later
     * changes to them alter this request.
     */
    public CheckPermissionScopeRequest(String accountId, List<CheckPermissionEntity> entities, List<CheckPermissionAccountScope> scopes) {
        this.accountId = accountId;
        this.entities = entities;
        this.scopes = scopes;
    }

    /**
     * Идентификатор аккаунта
     * @return accountId
     */
    public String getAccountId() {
        return accountId;
    }
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Сущности для проверки
     * @return entities
     */
    public List<CheckPermissionEntity> getEntities() {
        return entities;
    }
    public void setEntities(List<CheckPermissionEntity> entities) {
        this.entities = entities;
    }

    /**
     * Скоупы аккаунта
     * @return scopes
     */
    public List<CheckPermissionAccountScope> getScopes() {
        return scopes;
    }
    public void setScopes(List<CheckPermissionAccountScope> scopes) {
        this.scopes = scopes;
    }


    /**
     * Prints both lists through their own toString, so large entity lists make a long string.
     */
    @Override
    public String toString() {
        return "CheckPermissionScopeRequest {" +
                "accountId='" +  getAccountId() +
                "', entities='" +  getEntities() +
                "', scopes='" +  getScopes() +
                "'}";
    }

}
