/*
 * Immutable carousel entry of category, error description and icon link, which the constructor
 * takes in that order and never changes.
 */
package com.ralvadex.dm.lib.commons.widget.vhc;

public class CarouselItem {
    public final String iconLink;
    public final String errorDescription;
    public final String category;


    public CarouselItem(String category, String errorDescription, String iconLink) {
        this.category = category;
        this.errorDescription = errorDescription;
        this.iconLink = iconLink;
    }

}
