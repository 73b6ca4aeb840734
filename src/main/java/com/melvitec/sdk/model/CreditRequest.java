/*
 * Credit request with the create-request fields plus a read-only id, status and deletedByUser
 * flag, all filled by Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class CreditRequest extends CreditCreateRequest {
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private RequestState status;

    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    @SerializedName("deletedByUser")
    private Boolean deletedByUser;

    public String getId() {
        return id;
    }

    public RequestState getStatus() {
        return status;
    }

    public Boolean getDeletedByUser() {
        return deletedByUser;
    }
}
