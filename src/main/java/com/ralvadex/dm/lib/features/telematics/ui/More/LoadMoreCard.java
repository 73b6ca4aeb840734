/*
 * Stores one settable int type, which is Integer.MAX_VALUE until setType is called.
 */
package com.ralvadex.dm.lib.features.telematics.ui.More;

public class LoadMoreCard {
    private int type = Integer.MAX_VALUE;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
