/*
 * Menu layout read from the userWithTelematics key: items is a list of rows, each row a list of
 * MenuItem values, and defaultItem is a single MenuItem. Gson populates both by their JSON keys,
 * and any key left out stays null.
 */
package com.ralvadex.dm.lib.appconfig.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserWithTelematics implements Serializable {

    @SerializedName("items")
    private List<List<MenuItem>> items;

    @SerializedName("defaultItem")
    private MenuItem defaultItem;

    public UserWithTelematics() {
    }

    public UserWithTelematics(List<List<MenuItem>> items, MenuItem defaultItem) {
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
