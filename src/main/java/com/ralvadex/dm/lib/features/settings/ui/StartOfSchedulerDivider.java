/*
 * Draws a divider drawable below every visible RecyclerView child, spanning the parent's width
 * minus its left and right padding.
 */
package com.ralvadex.dm.lib.features.settings.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class StartOfSchedulerDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public StartOfSchedulerDivider(Context context) {
        mDivider = context.getDrawable(R.drawable.recyclerview_divider);
    }

    /**
     * onDrawOver runs after the children are drawn, so each divider is painted on top of item
     * content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
