/*
 * Request body with a single field, the HistoryItemCategory to set on a history record, sent under
 * the JSON key category; nothing stops it from being null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeHistoryItemRequest implements Serializable {
    @SerializedName("category")
    private HistoryItemCategory category;

    public ChangeHistoryItemRequest() {
    }

    public ChangeHistoryItemRequest(HistoryItemCategory category) {
        this.category = category;
    }

    /**
     * Категория записи истории
     * @return category
     */
    public HistoryItemCategory getCategory() {
        return category;
    }
    public void setCategory(HistoryItemCategory category) {
        this.category = category;
    }


    /**
     * Prints the category constant by its Java name, not by its JSON string.
     */
    @Override
    public String toString() {
        return "ChangeHistoryItemRequest {" +
                "category='" +  getCategory() +
                "'}";
    }

}
