/*
 * Draws the divider drawable under every attached child, including the last one, after the
 * children have been drawn so that it sits on top of them.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Feed Divider, which draws a divider drawable under each item.
 */
public class FeedDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public FeedDivider(Context context) {
        mDivider = context.getDrawable(R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider spans the padded width, starting below the child's bottom margin, and is
            // as tall as the drawable's intrinsic height. For example, bottom 300, margin 8 and
            // height 2 give 308 to 310. No item offsets are reserved, so it overlays whatever lies
            // below.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
