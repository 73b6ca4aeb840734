/*
 * Draws dividers over a RecyclerView whose adapter is a RendererViewAdapter, choosing the divider
 * width from the renderer of each visible row. For each child it finds the row's adapter position
 * and its renderer. It gives full-width dividers to the info, title and button rows and to the
 * last row. Every other row gets a zero-width divider.
 */
package com.ralvadex.dm.lib.features.roadassist.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemCheckPlansButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemInfoRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemLocationDisabledButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemProveOwnershipButtonRenderer;

/**
 * The drawable is loaded once in the constructor and its bounds are reset before each draw, so one
 * instance is shared by every row.
 */
public class RoadSideAssistanceDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public RoadSideAssistanceDivider(Context context) {
        mDivider = context.getDrawable(R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // save and restore bracket the loop, so any change the divider drawing makes to the canvas
        // state does not carry over to later drawing.
        c.save();
        int left;
        final int right = parent.getWidth();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            // The adapter is cast to RendererViewAdapter without a check, so attaching this
            // decoration to any other adapter type fails with a ClassCastException.
            final int count = parent.getAdapter().getItemCount();
            final ViewRenderer vr = ((RendererViewAdapter) parent.getAdapter()).getRenderer(position);

            boolean skipOffset = (vr instanceof ItemInfoRenderer)
                    || (vr instanceof TitleRenderer)
                    || (vr instanceof ItemLocationDisabledButtonRenderer)
                    || (vr instanceof ItemCheckPlansButtonRenderer)
                    || (vr instanceof ItemProveOwnershipButtonRenderer);

            // When neither case matches, left equals right and the divider has zero width, so
            // nothing visible is drawn. For example, with 5 items, position 4 is the last row and
            // gets a full-width divider; a plain phone-number row at position 3 gets none.
            if (skipOffset || position == count - 1)
                left = 0;
            else
                left = right;

            Rect boundsRect = new Rect();
            parent.getDecoratedBoundsWithMargins(child, boundsRect);
            // Adding translationY keeps the divider attached to the row while it is animated or
            // moved.
            final int bottom = boundsRect.bottom + Math.round(child.getTranslationY());
            // top is the bottom edge minus the drawable's intrinsic height, so the divider
            // overlaps the lowest pixels of the row rather than sitting below it.
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

}
