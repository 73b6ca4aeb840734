/*
 * Builds divider rows in code from a drawable instead of from a layout. Binding does nothing,
 * since every divider looks the same.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

/**
 * Renders a DividerItem as a full-width thin line.
 */
public class DividerRenderer extends ViewRenderer<DividerItem, RecyclerView.ViewHolder> {

    public DividerRenderer(Context context) {
        super(DividerItem.class, context);
    }

    @Override
    public void onBindView(DividerItem model, RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Drawable line = ContextCompat.getDrawable(getContext(), R.drawable.divider_thin_lines);
        View view = new View(getContext());
        view.setBackground(line);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, line.getIntrinsicHeight())));
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
