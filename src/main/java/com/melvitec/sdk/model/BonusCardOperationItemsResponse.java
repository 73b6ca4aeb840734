/*
 * Page of bonus card operations: result holds the items read, and total comes from its own key
 * rather than from the list size.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BonusCardOperationItemsResponse implements Serializable {
    @SerializedName("result")
    private List<BonusCardOperationItem> result;

    @SerializedName("total")
    private Integer total;

    public List<BonusCardOperationItem> getResult() {
        return result;
    }

    public Integer getTotal() {
        return total;
    }
}
