/*
 * Adds fixed vertical space as an empty full-width view whose height comes from a dimension
 * resource. Binding does nothing, because a gap has no content.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

/**
 * Renders a GapItem as empty space of the given dimension's height.
 */
public class GapRenderer extends ViewRenderer<GapItem, RecyclerView.ViewHolder> {

    private final int heightRes;

    public GapRenderer(Context context, @DimenRes int heightRes) {
        super(GapItem.class, context);
        this.heightRes = heightRes;
    }

    @Override
    public void onBindView(GapItem model, RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(heightRes)));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
