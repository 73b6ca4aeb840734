/*
 * Shows a location-disabled row whose inflated root is a switch, and forwards its checked-state
 * changes to the listener given at construction. The ItemLocationDisabledButton model carries
 * nothing the bind reads and only selects this renderer.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.roadassist.models.ItemLocationDisabledButton;

public class ItemLocationDisabledButtonRenderer extends ViewRenderer<ItemLocationDisabledButton, ItemLocationDisabledButtonRenderer.ViewHolder> {

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ItemLocationDisabledButtonRenderer(Context context, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super(ItemLocationDisabledButton.class, context);

        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onBindView(ItemLocationDisabledButton item, ViewHolder holder) {
        // A null listener leaves any listener the switch already had in place.
        if(onCheckedChangeListener != null) {
            holder.switchTracking.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_location_disabled_button, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final Switch switchTracking;

        ViewHolder(View view) {
            super(view);

            // The root view of item_location_disabled_button is cast directly, so that layout's
            // root must be a Switch or construction throws ClassCastException.
            this.switchTracking = (Switch) view;
        }
    }
}
