/*
 * Draws a divider along the bottom edge of each visible row in a dealer search list, painted over
 * the item contents. When the first attached child is a map-button row, the divider's left edge
 * depends on the adapter position. In every other case, each divider spans the full width.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.renderers.buttononmap.ButtonMapViewHolder;

public class DealersSearchDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int leftMargin;

    public DealersSearchDivider(Context context) {
        mDivider = context.getDrawable(R.drawable.recyclerview_divider);
        leftMargin = (int) context.getResources().getDimension(R.dimen.offset_72);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // save and restore around the drawing leave the canvas state as it was for whatever draws
        // after this decoration.
        c.save();
        int margin = leftMargin;
        int right = parent.getWidth();
        final int childCount = parent.getChildCount();

        View child0 = parent.getLayoutManager().getChildAt(0);
        // Only the first attached child is checked, so the position-based layout applies only
        // while the map-button row is attached at the top.
        boolean isButtonMapExists = child0 != null && parent.getChildViewHolder(child0) instanceof ButtonMapViewHolder;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int itemCount = parent.getAdapter().getItemCount();

            // This local shadows the field. With a map button present, position 0 gets a left edge
            // equal to the width, so its divider is empty. Position 1 and the last item span the
            // full width, and other rows start at the inset. For example, if the width is 1080 and
            // the inset resolves to 216 px, middle rows draw from 216 to 1080.
            int leftMargin = 0;
            if (isButtonMapExists) {
                if(position == 0) {
                    leftMargin = right;
                } else if (position == 1 || position == itemCount - 1) {
                    leftMargin = 0;
                } else {
                    leftMargin = margin;
                }
            }

            Rect r = new Rect();
            parent.getDecoratedBoundsWithMargins(child, r);
            // Adding translationY makes the divider move with its row during item animations.
            int bottom = r.bottom + Math.round(child.getTranslationY());
            // The divider sits inside the bottom of the row bounds, with its thickness taken from
            // the drawable's intrinsic height.
            int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(leftMargin, top, right, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

}
