/*
 * Agreement reference with a read-only id and link, plus copy().
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EulaShort implements Serializable {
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
     * Always builds an EulaShort, even when called on a subclass such as Eula, so only the id and
     * link carry over.
     */
    public EulaShort copy() {
        EulaShort eula = new EulaShort();
        eula.id = id;
        eula.link = link;
        return eula;
    }
}
