/*
 * Gives every item except month headers an equal inset of half the day spacing on all four sides,
 * so neighbouring day cells end up a full daySpacing apart.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GridOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int daySpacing;

    GridOffsetDecoration(int daySpacing) {
        this.daySpacing = daySpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A layout manager that is not a GridLayoutManager makes this cast throw
        // ClassCastException.
        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
        if (lm == null)
            return;

        final int viewType = lm.getItemViewType(view);
        // view type 0 is the month header
        if (viewType == 0)
            return;
        if (parent.getAdapter() == null)
            return;
        outRect.setEmpty();
        // Integer division drops odd remainders. A daySpacing of 9 gives 4 per side, so the gap
        // between adjacent cells is 8.
        outRect.bottom = outRect.top = outRect.right = outRect.left = daySpacing / 2;
    }
}
