/*
 * Draws dividers over a city search list after the items are drawn. For each visible child it
 * decides, from its own holder type and the next item's, whether a divider is needed. If so, it
 * paints a full-width divider along the child's bottom edge; otherwise the bounds have zero width
 * and nothing shows.
 */
package com.ralvadex.dm.lib.features.profile.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleViewHolder;

public class CitySearchDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public CitySearchDivider(Context context) {
        mDivider = context.getDrawable(R.drawable.recyclerview_divider);
    }
	@Override
	public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        canvas.save();
        int right = parent.getWidth();
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			// A left edge equal to right gives an empty rectangle, which is how skipped rows draw
			// nothing.
			int left = needDivider(parent, parent.getChildAdapterPosition(child), parent.getAdapter().getItemCount()) ? 0 : right;
			Rect bounds = new Rect();
			parent.getDecoratedBoundsWithMargins(child, bounds);
			// Adding translationY keeps the divider attached to rows while they animate.
			int bottom = bounds.bottom + Math.round(child.getTranslationY());
			int top = bottom - mDivider.getIntrinsicHeight();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(canvas);
		}
        canvas.restore();

	}

	/**
	 * Titles always get a divider, and so does any middle item whose next item is a title. First
	 * and last non-title rows never get one. For [Title, A, B, Title, C]: Title yes, A no, B yes,
	 * Title yes, C no.
	 */
	private boolean needDivider(RecyclerView parent, int position, int size) {
		View childAt = parent.getLayoutManager().findViewByPosition(position);
		if (childAt != null) {
			RecyclerView.ViewHolder holder = parent.getChildViewHolder(childAt);
			if (holder instanceof TitleViewHolder) return true;
		}
		if (position == 0 || position == size - 1) return false;
		else {
			// An item after it that is not laid out counts as a non-title, so no divider is drawn.
			View after = parent.getLayoutManager().findViewByPosition(position + 1);
			if (after != null) {
				RecyclerView.ViewHolder holder = parent.getChildViewHolder(after);
				if (holder instanceof TitleViewHolder) return true;
			}
		}
		return false;
	}

}
