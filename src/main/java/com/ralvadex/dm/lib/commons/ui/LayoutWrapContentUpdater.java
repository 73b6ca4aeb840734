package com.ralvadex.dm.lib.commons.ui;

import android.view.ViewGroup;

public final class LayoutWrapContentUpdater {

    private LayoutWrapContentUpdater() {
    }

    /**
     * Asks the group, and through it every ancestor, to measure again, so wrap_content sizes
     * follow changed content.
     */
    public static void wrapContentAgain(ViewGroup subTreeRoot) {
        if (subTreeRoot != null) {
            subTreeRoot.requestLayout();
            subTreeRoot.invalidate();
        }
    }
}
