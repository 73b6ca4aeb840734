/*
 * Bundles what one state displays: resource ids for the button's background colour and drawable,
 * the label shown on the button, and the prompt shown on the swipe overlay. StartStopButtonView
 * resolves the ids whenever its state changes.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

public class StartStopStateResources {

    public final int buttonBackgroundColorResId;
    public final int buttonDrawableResId;
    public final CharSequence buttonText;
    public final CharSequence actionText;

    public StartStopStateResources(int buttonBackgroundColorResId,
                                   int buttonDrawableResId,
                                   CharSequence buttonText,
                                   CharSequence actionText) {
        this.buttonBackgroundColorResId = buttonBackgroundColorResId;
        this.buttonDrawableResId = buttonDrawableResId;
        this.buttonText = buttonText;
        this.actionText = actionText;
    }

}
