/*
 * Wraps the results of a permission check under the JSON key results, one
 * CheckPermissionScopeResponseItem per entity type. The list is stored and returned by reference,
 * and it stays null if the key is missing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckPermissionScopeResponse implements Serializable {
    @SerializedName("results")
    private List<CheckPermissionScopeResponseItem> results;

    public CheckPermissionScopeResponse() {
    }

    public CheckPermissionScopeResponse(List<CheckPermissionScopeResponseItem> results) {
        this.results = results;
    }

    /**
     * Результат проверки прав
     * @return results
     */
    public List<CheckPermissionScopeResponseItem> getResults() {
        return results;
    }
    public void setResults(List<CheckPermissionScopeResponseItem> results) {
        this.results = results;
    }


    /**
     * Prints the list of items through its own toString inside the quotes.
     */
    @Override
    public String toString() {
        return "CheckPermissionScopeResponse {" +
                "results='" +  getResults() +
                "'}";
    }

}
