/*
 * Paints a full-width background band behind each visible RecyclerView item whose view type is not
 * 1, during onDraw so the band lies beneath the item views. The constructor fixes the paint color
 * once. onDraw walks the visible positions of a LinearLayoutManager, maps each item's drawing rect
 * into the parent's coordinates and replaces its horizontal edges with the parent's left and
 * right. The single itemRect is reused for every item and frame, so nothing is allocated while
 * drawing.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BackgroundItemDecoration extends RecyclerView.ItemDecoration {
    private final Rect itemRect = new Rect();
    private final Paint backgroundPaint = new Paint();

    BackgroundItemDecoration(@ColorInt int backgroundColor) {
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null)
            return;

        // Any layout manager that is not a LinearLayoutManager or a subclass such as
        // GridLayoutManager makes this cast throw ClassCastException.
        final LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = lm.findFirstVisibleItemPosition();
        final int lastVisiblePosition = lm.findLastVisibleItemPosition();

        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION)//no visible item
            return;
        View visibleItemView;
        while (firstVisiblePosition <= lastVisiblePosition) {
            // The post-increment advances the position before either continue below, so skipped
            // items cannot stall the loop.
            visibleItemView = lm.findViewByPosition(firstVisiblePosition++);
            if (visibleItemView == null)
                continue;
            if (hasDayType(lm, visibleItemView))
                continue;
            visibleItemView.getDrawingRect(itemRect);
            // Without this offset the rect would stay in the child's local coordinates and the
            // band would be drawn at the wrong height.
            parent.offsetDescendantRectToMyCoords(visibleItemView, itemRect);
            itemRect.left = parent.getLeft();
            itemRect.right = parent.getRight();
            c.drawRect(itemRect, backgroundPaint);
        }
    }

    // view type 1 marks day cells
    private boolean hasDayType(RecyclerView.LayoutManager layoutManager, View visibleItemView) {
        return layoutManager.getItemViewType(visibleItemView) == 1;
    }

}
