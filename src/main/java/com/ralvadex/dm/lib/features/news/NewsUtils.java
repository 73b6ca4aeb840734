/*
 * Measures how much of a view is on screen, as a whole-number percentage of its height, from the
 * view's local visible rectangle.
 */
package com.ralvadex.dm.lib.features.news;

import android.graphics.Rect;
import android.view.View;

public class NewsUtils {

    public static int getVisibilityPercents(View view) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);

        int height = view.getHeight();
        int heightPercents = 100;
        // A clipped top is checked first. With height 200 and top 50 the result is
        // (200-50)*100/200 = 75, while a bottom clipped at 120 gives 60. Multiplying before
        // dividing keeps integer precision.
        if (viewIsPartiallyHiddenTop(rect)) {
            heightPercents = (height - rect.top) * heightPercents / height;
        } else if (viewIsPartiallyHiddenBottom(rect, height)) {
            heightPercents = rect.bottom * heightPercents / height;
        }
        return heightPercents;
    }

    private static boolean viewIsPartiallyHiddenBottom(Rect rect, int height) {
        return rect.bottom > 0 && rect.bottom < height;
    }

    private static boolean viewIsPartiallyHiddenTop(Rect rect) {
        return rect.top > 0;
    }
}
