/*
 * Holds a read-only policy id and link.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyPolicyShort implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("link")
    private String link;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }


    /**
     * Always builds a plain PrivacyPolicyShort holding the same id and link strings. Calling it on
     * a PrivacyPolicy therefore leaves out that subclass's nationalSalesCompany.
     */
    public PrivacyPolicyShort copy() {
        PrivacyPolicyShort policy = new PrivacyPolicyShort();
        policy.id = id;
        policy.link = link;
        return policy;
    }
}
