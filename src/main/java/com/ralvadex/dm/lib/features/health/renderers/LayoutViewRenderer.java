/*
 * Puts arbitrary content into a RecyclerView row. Each holder is a bare FrameLayout, and every
 * bind empties it and adds the item's content. Because a View can have only one parent, the same
 * stored view moves from row to row as it is bound.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class LayoutViewRenderer extends ViewRenderer<LayoutView, LayoutViewRenderer.ViewHolder> {
    public LayoutViewRenderer(Context context) {
        super(LayoutView.class, context);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindView(LayoutView item, ViewHolder viewHolder) {
        View holderView = viewHolder.itemView;
        // The cast holds because createViewHolder always builds the item view as a FrameLayout.
        FrameLayout container = (FrameLayout) holderView;
        // A non-zero layoutId is inflated fresh on every bind. Otherwise the stored View is
        // detached from any earlier parent and then added.
        View view = item.getLayoutId() != 0 ?
                LayoutInflater.from(container.getContext()).inflate(item.getLayoutId(), container, false) :
                item.getView();
        // Clearing first also covers a stored view that is already in this container: it is
        // removed, then added again once.
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // The width fills the parent and the height wraps the content, so each row takes the
        // height of the view it receives.
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(container);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
