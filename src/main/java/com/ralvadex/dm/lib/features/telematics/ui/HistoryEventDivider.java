/*
 * Item decoration that draws a divider along the bottom edge of each visible row. For each adapter
 * position it decides whether the line spans the full width, starts at an indent or is empty. It
 * draws in onDrawOver, so the lines sit on top of the rows.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

public class HistoryEventDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int leftMargin;

    public HistoryEventDivider(Context context) {
        mDivider = context.getDrawable(R.drawable.recyclerview_divider);
        leftMargin = (int) UIUtils.convertDipToPx(72);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left = leftMargin;
        final int right = parent.getWidth();

        final int childCount = parent.getChildCount();

        // Example with 6 items: positions 0, 1 and 4 get full-width lines, position 5 gets none,
        // and positions 2 and 3 are indented. With 3 or 4 items no special case matches, so every
        // row is indented.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            final int totalItemCount = parent.getAdapter().getItemCount();
            int leftBound;
            // leftBound 0 draws a full-width divider, right draws none, left draws an indented one
            if (totalItemCount == 1 || (totalItemCount == 2 && position == 0)) {
                leftBound = 0;
            } else if (totalItemCount == 2 && position == 1) {
                leftBound = right;
            } else if (totalItemCount > 4 && (position <= 1 || position == parent.getAdapter().getItemCount() - 2)) {
                leftBound = 0;
            } else if (totalItemCount > 4 && position == parent.getAdapter().getItemCount() - 1) {
                leftBound = right;
            } else {
                leftBound = left;
            }

            final Rect rect = new Rect();
            parent.getDecoratedBoundsWithMargins(child, rect);

            // Adding the translation keeps the line attached to a row while it animates. The
            // divider fills the last intrinsic-height pixels inside the row's decorated bounds.
            final int top = rect.bottom + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top - mDivider.getIntrinsicHeight();

            mDivider.setBounds(leftBound, bottom, right, top);
            mDivider.draw(c);
        }
        c.restore();
    }
}
