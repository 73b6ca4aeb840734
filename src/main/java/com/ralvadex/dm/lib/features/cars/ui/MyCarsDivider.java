/*
 * RecyclerView decoration that draws a divider drawable over the items, along the bottom edge of
 * each visible child.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class MyCarsDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public MyCarsDivider(Context context) {
        mDivider = context.getDrawable(R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        int right = parent.getWidth();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first and last adapter positions get a divider spanning the full width; for
            // all others left equals right, so the bounds have zero width. With 5 items, positions
            // 0 and 4 span from 0 to the width, and positions 1 to 3 span from the width to the
            // width.
            int left = (position == 0 || position == parent.getAdapter().getItemCount() - 1) ? 0 : right;
            Rect decorationBounds = new Rect();
            parent.getDecoratedBoundsWithMargins(child, decorationBounds);
            // Adding the translation keeps the divider with its item while the item animates; the
            // drawable's intrinsic height sets how far up from that edge it reaches.
            final int bottom = decorationBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

}
