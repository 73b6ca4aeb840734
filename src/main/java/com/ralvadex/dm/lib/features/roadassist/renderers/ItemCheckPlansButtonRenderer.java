/*
 * Binds a list row whose model is ItemCheckPlansButton to a single button labelled with the
 * check-plans string. The model carries no data the bind reads and only selects this renderer.
 * Clicks go to the listener given at construction.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.roadassist.models.ItemCheckPlansButton;

public class ItemCheckPlansButtonRenderer extends ViewRenderer<ItemCheckPlansButton, ItemCheckPlansButtonRenderer.ViewHolder> {

    private final View.OnClickListener onClickListener;

    public ItemCheckPlansButtonRenderer(Context context, View.OnClickListener onClickListener) {
        super(ItemCheckPlansButton.class, context);

        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindView(ItemCheckPlansButton item, ViewHolder holder) {
        holder.button.setText(R.string.button_check_plans);
        // With a null listener nothing is set, so a reused view keeps whatever listener it already
        // had.
        if (onClickListener != null) {
            holder.button.setOnClickListener(onClickListener);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Shares item_rsa_button with ItemProveOwnershipButtonRenderer, and only the label and
        // listener differ. Passing false for attachToRoot leaves adding the view to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_rsa_button, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final Button button;

        ViewHolder(View view) {
            super(view);

            this.button = view.findViewById(R.id.button);
        }
    }
}
