/*
 * Carries a list of per-user proof updates under the JSON key users. The list is stored by
 * reference, so later changes to it show up when the object is serialized. Gson leaves out a null
 * list by default.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProofOfOwnershipUpdateParams implements Serializable {

    @SerializedName("users")
    private List<ProofOfOwnershipUserUpdateParams> users;

    public ProofOfOwnershipUpdateParams() {

    }

    public ProofOfOwnershipUpdateParams(List<ProofOfOwnershipUserUpdateParams> users) {
        this.users = users;
    }

    public List<ProofOfOwnershipUserUpdateParams> getUsers() {
        return users;
    }

    public void setUsers(List<ProofOfOwnershipUserUpdateParams> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipUpdateParams {" +
                "users='" + getUsers() + '\'' +
                '}';
    }
}
