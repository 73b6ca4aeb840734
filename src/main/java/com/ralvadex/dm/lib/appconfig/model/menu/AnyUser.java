/*
 * Menu layout for the anyUser key of the menu configuration: items holds rows of MenuItem entries
 * as a list of lists, and defaultItem holds one MenuItem. Gson fills both from JSON by their
 * SerializedName keys, and a missing key leaves its field null.
 */
package com.ralvadex.dm.lib.appconfig.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnyUser  implements Serializable {

    @SerializedName("items")
    private List<List<MenuItem>> items;

    @SerializedName("defaultItem")
    private MenuItem defaultItem;

    public AnyUser() {
    }

    public AnyUser(List<List<MenuItem>> items, MenuItem defaultItem) {
        this.items = items;
        this.defaultItem = defaultItem;
    }

    public List<List<MenuItem>> getItems() {
        return items;
    }

    public void setItems(List<List<MenuItem>> items) {
        this.items = items;
    }

    public MenuItem getDefaultItem() {
        return defaultItem;
    }

    public void setDefaultItem(MenuItem defaultItem) {
        this.defaultItem = defaultItem;
    }
}
