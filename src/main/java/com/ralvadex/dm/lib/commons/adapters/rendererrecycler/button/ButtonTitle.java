package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button;

/**
 * A button row with its label.
 */
public class ButtonTitle {
    private final String title;

    public ButtonTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
