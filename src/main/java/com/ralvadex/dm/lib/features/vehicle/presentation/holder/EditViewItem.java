/*
 * Immutable bundle of visibility, hint title and text value that both edit view holders apply in
 * their set methods.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.holder;

public class EditViewItem {
    public final boolean isVisible;
    public final String title;
    public final String value;

    public EditViewItem(boolean isVisible, String title, String value) {
        this.isVisible = isVisible;
        this.title = title;
        this.value = value;
    }
}
