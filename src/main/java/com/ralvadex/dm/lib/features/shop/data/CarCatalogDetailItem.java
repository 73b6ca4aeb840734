package com.ralvadex.dm.lib.features.shop.data;

import androidx.annotation.StringRes;

/**
 * One row of a catalog car's specs: a title string resource and the value shown next to it.
 */
public class CarCatalogDetailItem {

    @StringRes
    private final int title;
    private final String content;

    public CarCatalogDetailItem(@StringRes int title, String content) {
        this.title = title;
        this.content = content;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
