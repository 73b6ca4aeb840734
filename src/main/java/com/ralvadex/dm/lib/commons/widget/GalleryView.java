/*
 * FrameLayout subclass that adds no behavior; each constructor only forwards to FrameLayout, so
 * children are laid out exactly as FrameLayout does.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GalleryView extends FrameLayout {

    public GalleryView(Context context) {
        super(context);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
